/*
 * Fetches the template list for one file type and hands it to the view. loadTemplate shows the
 * loading dialog and issues a GET through the shared API wrapper. On success, the untyped result
 * becomes TemplateFileModel objects, which go back to the view with the same type key.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import com.google.gson.reflect.TypeToken;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.VtbLogUtil;
import com.soltebex.almighty.entitys.TemplateFileModel;

import java.util.List;

public class TemplatePresenterImpl extends BaseCommonPresenter<TemplateMenuView> implements TemplateFilePresenter {


    public TemplatePresenterImpl(TemplateMenuView view) {
        super(view);
    }

    @Override
    public void loadTemplate(final String fileType) {
      String basePath = "https://s1.templates.example/moban";
        view.showLoadingDialog();
        // The type is the file name, so requesting word_data fetches word_data.json under the base
        // path.
        String url = basePath+"/"+fileType+".json";
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
                VtbLogUtil.e("----------------", e.message);
            }

            @Override
            public void onNext(Object o) {
                // A Gson round trip turns the generic objects of the untyped response into typed
                // models.
                List<TemplateFileModel> list = mGson.fromJson(mGson.toJson(o),
                        new TypeToken<List<TemplateFileModel>>() {
                        }.getType());
                view.getMenuSuccess(list,fileType);
            }

        });
    }



}
