package com.evveza.data.conf;

import java.util.List;
import java.util.Map;

/**
 * The user's shelf collections (groups) by id. Got through the config locator; the stored
 * implementation is CollectionConfigImpl.
 */
public interface CollectionConfig {

    /**
     * The collections by id, or null while none was ever saved.
     */
    Map<String, CollectionInfo> getCollections();

    void saveCollections(Map<String, CollectionInfo> collections);

    class CollectionInfo {
        public String id;
        public String name;
        public long createTime;
        public List<Integer> bookIds;
    }
}
