/*
 * Immutable result of a cloud shelf reload. The bean is null when upload is true and also when the
 * query returned a non-zero code, so subscribers must null-check it.
 */
package com.evveza.adreader.service.event;

import com.evveza.adreader.bean.cloudyShelf.QueryCloudyShelfBean;

/**
 * 云书架重新加载的结果：upload 为 true 时只需把本地书架上传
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
