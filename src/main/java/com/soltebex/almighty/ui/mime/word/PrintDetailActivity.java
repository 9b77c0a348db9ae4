/*
 * Shows one file and prints it. If the type extra equals the PDF title string, the path is loaded
 * into the PDF view; otherwise it is decoded as a bitmap into the image view. The print button
 * sends PDFs through PdfPrintDocumentAdapter and images through PrintHelper, then saves a record
 * of type "2" or "1" with the path and current time. startActivity is the launcher that sets both
 * extras, and the type also becomes the toolbar title.
 */
package com.soltebex.almighty.ui.mime.word;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.print.PrintHelper;

import com.qdyapp.qx.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.soltebex.almighty.dao.DatabaseManager;
import com.soltebex.almighty.databinding.ActivityPrintDetailBinding;
import com.soltebex.almighty.entitys.RecordEntity;
import com.soltebex.almighty.ui.adapter.PdfPrintDocumentAdapter;
import com.soltebex.almighty.utils.VTBTimeUtils;

import java.io.File;

public class PrintDetailActivity extends WrapperBaseActivity<ActivityPrintDetailBinding, BasePresenter> {
    private String path;
    private String type;
    private Bitmap bitmap;
    @Override
    public void bindEvent() {
binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * The extra keys "path" and "type" must match the ones initView reads.
     */
    public static void startActivity(Context context,String path,String type){
        Intent intent = new Intent(context, PrintDetailActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        path=getIntent().getStringExtra("path");
       type = getIntent().getStringExtra("type");
        initToolBar(type);
        // Only the exact PDF title string selects PDF mode; any other value takes the image
        // branch.
        if (type.equals("打印PDF")){
            binding.pdfView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the unused view but keeps its place in the layout.
            binding.ivImg.setVisibility(View.INVISIBLE);

            File file = new File(path);
            binding.pdfView.fromFile(file).load();

        }else {
            binding.pdfView.setVisibility(View.INVISIBLE);
            binding.ivImg.setVisibility(View.VISIBLE);
             // decodeFile returns null when the file cannot be decoded as an image. The print
             // branch then finds bitmap null and saves nothing.
             bitmap = BitmapFactory.decodeFile(path);
             binding.ivImg.setImageBitmap(bitmap);
        }
    }

    /**
     * 开始打印图片
     */
    private void doPrintPictures(){
        PrintHelper photoPrinter = new PrintHelper(this);
        // SCALE_MODE_FIT scales the whole image to fit inside the page without cropping.
        photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        photoPrinter.printBitmap("droids.jpg - test print", bitmap);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.tv_print:
                RecordEntity recordEntity=new RecordEntity();
                if (type.equals("打印PDF")){
                    // The PDF record is typed "2" and saved right after print returns.
                    onPrintPdf(path);
                    recordEntity.setType("2");
                }else {
                    // Without a bitmap nothing is printed, so no record is saved.
                    if (bitmap!=null){
                        // The image record is written after requestAction returns, whether or not
                        // onAction, which does the actual printing, has run.
                        CoreManager.getInstance().requestAction(PrintDetailActivity.this, new CoreManager.ActionCallback() {
                            @Override
                            public void onAction() {
                                doPrintPictures();
                            }
                        });

                    } else {
                        break;
                    }
                    recordEntity.setType("1");
                }
                recordEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                recordEntity.setPath(path);
                DatabaseManager.getInstance(mContext).getRecordDao().insert(recordEntity);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_print_detail);
    }

    //打印PDF文件方法：
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onPrintPdf(String pdfPath){
        // Only color mode is preset; the other print attributes are left to the system print
        // dialog.
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        PrintAttributes.Builder builder=new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        String jobName = "test pdf print";
        // The adapter receives the file path and supplies the document to the print service.
        printManager.print(jobName,new PdfPrintDocumentAdapter(pdfPath),builder.build());

    }
}
