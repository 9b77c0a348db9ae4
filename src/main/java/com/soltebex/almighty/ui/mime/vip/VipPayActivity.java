/*
 * Shows the price of the chosen membership product and reacts to the pay button. initView reads
 * the vip type, product id and price from the launching intent, falling back to 1, 0 and 0 when an
 * extra is missing. Tapping tvPay shows the loading dialog.
 */
package com.soltebex.almighty.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.qdyapp.qx.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.soltebex.almighty.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    private int vip_type = 1;
    /**
     * Public keys shared with VipActivity, which writes the extras that initView reads back.
     */
    public static String VIP_TYPE="vip_type";
    public static String PRODUCT_PRICE="product_price";
    private float price=0;
    public static String PRODUCT_ID="product_id";
    private int product_id=0;
    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void initView() {
        vip_type= getIntent().getIntExtra(VIP_TYPE,1);
        product_id= getIntent().getIntExtra(PRODUCT_ID,0);
        price= getIntent().getFloatExtra(PRODUCT_PRICE,0);

        // The float is turned into text by concatenation, so a price of 18.0F shows as "18.0".
        binding.tvPrice.setText(price+"");
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tvPay:
                showLoadingDialog();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }
}
