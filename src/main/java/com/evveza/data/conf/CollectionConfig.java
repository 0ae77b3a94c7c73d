package com.evveza.data.conf;

import java.util.List;
import java.util.Map;

/**
 * 书架合集配置，经 ServiceLocator 取得并持久保存。键为合集ID。
 */
public interface CollectionConfig {
    Map<String, CollectionInfo> getCollections();

    void saveCollections(Map<String, CollectionInfo> collections);

    class CollectionInfo {
        public String id;
        public String name;
        public long createTime;
        public List<Integer> bookIds;
    }
}
