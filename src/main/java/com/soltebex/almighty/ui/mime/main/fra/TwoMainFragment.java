/*
 * Template browser screen with three categories, Word, Excel and PowerPoint, each shown as tabs of
 * templates grouped by class. initView creates the presenter and requests all three lists. Each
 * answer arrives through getMenuSuccess, is grouped by groupByClass and is kept in its own map.
 * Only the Word answer builds the tabs and highlights its button, so Word is what the screen shows
 * first. Tapping a category button rebuilds the ViewPager2 pages and tab titles from that
 * category's map through initTabs, and each page gets its list from getList.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qdyapp.qx.R;
import com.brarefen.basecore.PageEventKeys;
import com.brarefen.basecore.PageEventManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.soltebex.almighty.databinding.FraMainTwoBinding;
import com.soltebex.almighty.entitys.TemplateFileModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, TemplateFilePresenter>
        implements TemplateMenuView {
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Maps class name to templates and is filled by getMenuSuccess. It stays null until the
     * matching request succeeds, which the click handler checks before building tabs.
     */
    private Map<String, List<TemplateFileModel>> wordMap;
    private Map<String, List<TemplateFileModel>> pptMap;
    private Map<String, List<TemplateFileModel>> excleMap;
    /**
     * These request names also serve as the type keys passed back to getMenuSuccess and compared
     * in getList.
     */
    private final String wordType = "word_data";
    private final String pptType = "ppt_data_with_img";
    private final String excleType = "excel_template_with_img";

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // The presenter must exist before the loads below, which call it.
        createPresenter(new TemplatePresenterImpl(this));

        // Each of the three responses fills only its own map, so their arrival order does not
        // change which data each category shows.
        presenter.loadTemplate(getFileNameWithType("word"));
        presenter.loadTemplate(getFileNameWithType("excel"));
        presenter.loadTemplate(getFileNameWithType("ppt"));


    }

    /**
     * Maps a short category name to its request name; any unknown name falls back to the Word
     * list.
     */
    private String getFileNameWithType(String type){
        if ("excel".equals(type)) {
            return excleType;
        } else if ("word".equals(type)) {
            return this.wordType;
        } else if ("ppt".equals(type)) {
            return this.pptType;
        }
        return this.wordType;
    }

    @Override
    public void bindEvent() {
        binding.llTemWord.setOnClickListener(this);
        binding.llTemExcel.setOnClickListener(this);
        binding.llTemPpt.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_tem_word:
                // The menu highlight moves only with data, so it always matches the tabs shown.
                if (wordMap == null || wordMap.size() == 0) {
                    showToast("当前模板暂无数据");
                    return;
                }
                selectMenu(0);

                initTabs(wordMap, wordType, "word");
                break;
            case R.id.ll_tem_excel:
                if (excleMap == null || excleMap.size() == 0) {
                    showToast("当前模板暂无数据");
                    return;
                }
                selectMenu(1);
                initTabs(excleMap, excleType, "excel");
                break;
            case R.id.ll_tem_ppt:
                if (pptMap == null || pptMap.size() == 0) {
                    showToast("当前模板暂无数据");
                    return;
                }
                selectMenu(2);
                initTabs(pptMap, pptType, "ppt");
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 is Word, 1 Excel and 2 PowerPoint, matching the click handler; any other index
     * changes nothing.
     */
    private void selectMenu(int index) {
        switch (index) {
            case 0:
                changeWordBtnStatus();
                break;
            case 1:
                changeExcelBtnStatus();
                break;
            case 2:
                changePPTBtnStatus();
                break;
        }
    }


    /**
     * Each change*BtnStatus method sets all three icons and backgrounds, so the previous selection
     * is cleared without tracking which one it was.
     */
    private void changeWordBtnStatus() {
        binding.ivTemWord.setImageResource(R.mipmap.aa_icon_word_se);
        binding.ivTemExcel.setImageResource(R.mipmap.aa_icon_excel_un);
        binding.ivTemPpt.setImageResource(R.mipmap.aa_icon_ppt_un);

        binding.llTemWord.setBackground(getResources().getDrawable(R.drawable.layer_grey_e2e, null));
        binding.llTemExcel.setBackground(getResources().getDrawable(R.drawable.layer_grey_bbc, null));
        binding.llTemPpt.setBackground(getResources().getDrawable(R.drawable.layer_grey_bbc, null));
    }

    private void changeExcelBtnStatus() {
        binding.ivTemWord.setImageResource(R.mipmap.aa_icon_word_un);
        binding.ivTemExcel.setImageResource(R.mipmap.aa_icon_excel_se);
        binding.ivTemPpt.setImageResource(R.mipmap.aa_icon_ppt_un);

        binding.llTemWord.setBackground(getResources().getDrawable(R.drawable.layer_grey_bbc, null));
        binding.llTemExcel.setBackground(getResources().getDrawable(R.drawable.layer_green_dcf, null));
        binding.llTemPpt.setBackground(getResources().getDrawable(R.drawable.layer_grey_bbc, null));
    }

    private void changePPTBtnStatus() {
        binding.ivTemPpt.setImageResource(R.mipmap.aa_icon_ppt_se);
        binding.ivTemWord.setImageResource(R.mipmap.aa_icon_word_un);
        binding.ivTemExcel.setImageResource(R.mipmap.aa_icon_excel_un);

        binding.llTemWord.setBackground(getResources().getDrawable(R.drawable.layer_grey_bbc, null));
        binding.llTemExcel.setBackground(getResources().getDrawable(R.drawable.layer_grey_bbc, null));
        binding.llTemPpt.setBackground(getResources().getDrawable(R.drawable.layer_orange_faf, null));
    }

    //初始化tab
    private void initTabs(Map<String, List<TemplateFileModel>> dataMap, String dataType, String fileType) {
        // The adapter, page limit and tab listener are set up only on the first call, so later
        // rebuilds do not stack duplicate listeners.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewpager.setOffscreenPageLimit(1);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast holds because onConfigureTab below gives every tab a TextView
                    // custom view.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlue3B3, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.black, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }

        // Old pages are dropped so that switching category replaces the pages instead of appending
        // to them.
        v2Adapter.clearAllFragment();
        List<String> titles = new ArrayList<>();
        // Titles and fragments come from the same loop, so tab position i names page i. Their
        // order is the HashMap iteration order, not the order the server sent.
        for (Map.Entry<String, List<TemplateFileModel>> entry : dataMap.entrySet()) {
            String key = entry.getKey();
            titles.add(key);
            TemplateFileFragment fragment = new TemplateFileFragment();
            fragment.setType(fileType);
            // getList gives an empty list rather than null when the class is missing.
            fragment.setListAda(getList(dataType, key));
            v2Adapter.addFragment(fragment);
        }

        // The previous mediator is detached before a new one binds the same TabLayout and
        // ViewPager2, so only one mediator keeps them in sync.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        String text = titles.get(position);
                        TextView textView = new TextView(getContext());
                        textView.setTextColor(getResources().getColor(R.color.black, null));
                        textView.setText(text);
                        tab.setCustomView(textView);
                    }
                });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Looks up the class's list in the map named by dataType. An unknown type or a missing class
     * yields a new empty list.
     */
    public List<TemplateFileModel> getList(String dataType, String key) {
        List<TemplateFileModel> result = null;
        if (wordType.equals(dataType)) {
            result = wordMap.get(key);
        } else if (pptType.equals(dataType)) {
            result = pptMap.get(key);
        } else if (excleType.equals(dataType)) {
            result = excleMap.get(key);
        }
        if (result == null) {
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public void getMenuSuccess(List<TemplateFileModel> data, String type) {
        if (wordType.equals(type)) {
            wordMap = groupByClass(data);
            initTabs(wordMap, wordType, "word");
            changeWordBtnStatus();
        } else if (pptType.equals(type)) {
            pptMap = groupByClass(data);
        } else if (excleType.equals(type)) {
            excleMap = groupByClass(data);
        }
    }

    /**
     * Groups templates by getClasses, keeping input order within each group and skipping items
     * with a null or empty image. For example, a (class X, image set), b (class Y, empty image)
     * and c (class X, image set) give {X: [a, c]}, and Y gets no tab. A null list gives an empty
     * map.
     */
    private Map<String, List<TemplateFileModel>> groupByClass(List<TemplateFileModel> modelList) {
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        Map<String, List<TemplateFileModel>> classMap = new HashMap<>();
        for (int i = 0; i < modelList.size(); i++) {
            String img = modelList.get(i).getImg();
            if (img == null || img.isEmpty()) {
                continue;
            }
            // The first item of a class starts a new list; later items of that class are appended
            // to it.
            if (classMap.get(modelList.get(i).getClasses()) == null) {
                List<TemplateFileModel> fileModels = new ArrayList<>();
                fileModels.add(modelList.get(i));
                classMap.put(modelList.get(i).getClasses(), fileModels);
            } else {
                List<TemplateFileModel> fileModels = classMap.get(modelList.get(i).getClasses());
                fileModels.add(modelList.get(i));
                classMap.put(modelList.get(i).getClasses(), fileModels);
            }
        }
        return classMap;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page's resume to the page event manager under the MAIN_TWO key.
        PageEventManager.getInstance().onPageResume(getActivity(), PageEventKeys.MAIN_TWO);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
