package com.evveza.adreader.service.event;

import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;

/**
 * 云书架事件：upload 为 true 时把书架同步到云端，否则带来云书架内容。
 */
public class CloudyShelfEvent {
    private final QueryCloudyShelfBean shelfBean;
    private final boolean upload;

    public CloudyShelfEvent(QueryCloudyShelfBean shelfBean, boolean upload) {
        this.shelfBean = shelfBean;
        this.upload = upload;
    }

    public QueryCloudyShelfBean getShelfBean() {
        return shelfBean;
    }

    public boolean isUpload() {
        return upload;
    }
}
