/*
 * Finds PDF files on shared storage through MediaStore, lists them, and opens the tapped one for
 * printing. initView sets up the adapter, starts loading and registers this activity with
 * CoreManager. initData runs getDocumentData on an io thread, which fills the list field. It then
 * hands that list to the adapter on the main thread and hides the loading dialog on completion or
 * error. A tap goes through CoreManager.requestAction, and its onAction callback opens
 * PrintDetailActivity with the file path.
 */
package com.soltebex.almighty.ui.mime.word;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qdyapp.qx.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.soltebex.almighty.databinding.ActivityPdfSelectBinding;
import com.soltebex.almighty.entitys.PdfEntity;
import com.soltebex.almighty.ui.adapter.PdfFileAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfSelectActivity extends WrapperBaseActivity<ActivityPdfSelectBinding, BasePresenter> {
    private List<PdfEntity> list;
    private PdfFileAdapter adapter;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PdfEntity>() {
            @Override
            public void onItemClick(View itemView, int position, PdfEntity entity) {
                // PrintDetailActivity is started only from onAction, so it opens only if
                // CoreManager calls back.
                CoreManager.getInstance().requestAction(PdfSelectActivity.this, new CoreManager.ActionCallback() {
                    @Override
                    public void onAction() {
                        // PrintDetailActivity compares its type extra with this exact title string
                        // to choose the PDF viewer, so the two strings must stay identical.
                        PrintDetailActivity.startActivity(mContext, entity.getPath(),"打印PDF");
                    }
                });
            }
        });
    }

    public static PdfEntity getFileInfoFromFile(File file) {
        PdfEntity fileInfo = new PdfEntity(file.getName(), file.getPath());

        String end = "";
        // lastIndexOf returns -1 for a name without a dot and 0 for a name that starts with one.
        // Only last > 0 takes a suffix: "a.pdf" gives last 1 and end "pdf".
        int last = file.getName().lastIndexOf(".");
        if (last > 0) {
            end = file.getName().substring(last + 1);
        }

        return fileInfo;
    }

    public void getDocumentData(){
        // Each run replaces the field with a new list. The io thread fills it, and onNext reads it
        // afterwards on the main thread.
        list = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.DATA};
        //获取查询的URI地址
        Uri uri = MediaStore.Files.getContentUri("external");
        // The selection keeps only rows whose _data path ends in ".pdf". No sort order is given,
        // so rows arrive in the provider's default order.
        Cursor cursor = getContentResolver().query(uri, projection, "(_data LIKE '%.pdf')", null, null);
        int selfileIndex = 0;

        // The query can return null; in that case the loop is skipped and the list stays empty.
        if (cursor != null) {
            selfileIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        }
        if(cursor != null){
            while (cursor.moveToNext()) {
                String currentFilePath = cursor.getString(selfileIndex);
                File file = new File(currentFilePath);
                PdfEntity fileInfo = getFileInfoFromFile(file);
                list.add(fileInfo);
            }
            cursor.close();
        }
    }


    private void initData() {
        showLoadingDialog();
        Observable
                .just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        getDocumentData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer file) {
                        // onNext runs after doOnNext has finished, so list already holds every
                        // file found.
                        if (list != null) {
                            adapter.addAllAndClear(list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only hides the dialog; the adapter keeps whatever it showed
                        // before.
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }

                });
    }


    @Override
    public void initView() {
        initToolBar("选择文件");
        adapter = new PdfFileAdapter(mContext,null,R.layout.item_flie);
        binding.ryFlies.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryFlies.setAdapter(adapter);
        binding.ryFlies.addItemDecoration(new ItemDecorationPading(16));
        initData();
        CoreManager.getInstance().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_select);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
