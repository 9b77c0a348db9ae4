/*
 * View callback that receives a fetched template list along with the type key it was requested
 * for.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import com.brarefen.common.base.BaseView;
import com.soltebex.almighty.entitys.TemplateFileModel;

import java.util.List;

public interface TemplateMenuView extends BaseView {
    void getMenuSuccess(List<TemplateFileModel> data,String type);
}
