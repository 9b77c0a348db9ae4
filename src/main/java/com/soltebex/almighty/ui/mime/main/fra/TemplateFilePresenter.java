/*
 * Presenter contract for loading the template list of one file type.
 */
package com.soltebex.almighty.ui.mime.main.fra;

import com.brarefen.common.base.BasePresenter;

public interface TemplateFilePresenter extends BasePresenter {
    void loadTemplate(String fileType);
}
