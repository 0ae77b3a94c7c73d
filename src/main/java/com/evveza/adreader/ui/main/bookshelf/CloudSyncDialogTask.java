/*
 * Dialog-queue task that carries the queried cloud shelf data. When its level is granted,
 * onLevelSuccess shows the pull-cloud-books dialog with a listener that reads this task's data.
 * getLevel gives the base class the fixed level 16.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;
import com.evveza.adreader.view.dlg.PullCloudyBooksDialog;
import com.evveza.common.ui.manager.dialog.DialogDataTask;

class CloudSyncDialogTask extends DialogDataTask<QueryCloudyShelfBean> {
    final BookShelfFragment fragment;

    CloudSyncDialogTask(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLevelSuccess() {
        PullCloudyBooksDialog.showDialog(fragment.getActivity(), new CloudSyncDialogListener(this));
    }

    @Override
    public int getLevel() {
        return 16;
    }
}
