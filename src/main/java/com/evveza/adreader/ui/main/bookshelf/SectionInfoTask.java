/*
 * Runs in the background for the first load of a section. run builds the parameters, turns them
 * into the URL for action 88 and posts them asynchronously under the presenter's sectionInfoTag,
 * so cancel can drop the request. The reply goes to SectionInfoListener, which passes refresh
 * through to every view callback.
 */
package com.evveza.adreader.ui.main.bookshelf;

import com.evveza.adreader.activity.EvveZaApplication;
import com.evveza.adreader.service.api.action.ActionUrl;
import com.evveza.adreader.service.api.base.ApiEngine;
import com.evveza.common.executor.Priority;
import com.evveza.common.executor.PriorityRunnable;

class SectionInfoTask extends PriorityRunnable {
    final BookShelfRecommendPresenter presenter;
    final boolean refresh;

    SectionInfoTask(BookShelfRecommendPresenter presenter, Priority priority, boolean refresh) {
        super(priority);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        SectionInfoParams params = new SectionInfoParams(this);
        String url = ActionUrl.getUrl(EvveZaApplication.getContext(), 88, params);
        ApiEngine.postFormASyncWithTag(presenter.sectionInfoTag, url, params,
                new SectionInfoListener(this), false);
    }
}
