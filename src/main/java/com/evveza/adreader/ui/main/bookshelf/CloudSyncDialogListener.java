/*
 * Handles the choice made in the cloud-shelf dialog. Jumping replaces the local shelf with the
 * cloud shelf: the shelf books and local book records are deleted first, then the task's cloud
 * data is imported, and then the speech service is stopped. Cancelling runs the fragment's sync
 * instead.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.view.dlg.PullCloudyBooksDialog;

class CloudSyncDialogListener implements PullCloudyBooksDialog.CloudyBooksListener{
    final CloudSyncDialogTask task;

    CloudSyncDialogListener(CloudSyncDialogTask task) {
        this.task = task;
    }

    @Override
    public void onJump() {
        task.fragment.deleteAllShelfBooks();
        task.fragment.clearLocalBookRecords();
        task.fragment.importCloudyShelf(task.getData());
        task.fragment.stopSpeechService();
    }

    /**
     * Cancel keeps the local shelf and reports its books to the cloud shelf.
     */
    @Override
    public void onCancel() {
        task.fragment.syncCloudyShelf();
    }
}
