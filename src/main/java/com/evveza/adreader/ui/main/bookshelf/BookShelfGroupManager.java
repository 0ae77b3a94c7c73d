/*
 * Keeps the user's shelf groups in the CollectionConfig store as a map from group id to
 * CollectionInfo, which holds the name, createTime and bookIds. Each shelf book's collection id in
 * BookShelfManager is kept in step with that map. Every change reads the whole map, edits it and
 * writes it all back with saveCollections, and a null map counts as having no groups. Group names
 * are checked for clashes with a toast. Books that leave a group are given the empty collection
 * id.
 */
package com.evveza.adreader.ui.main.bookshelf;

import android.text.TextUtils;

import com.lrz.multi.ServiceLocator;
import com.evveza.adreader.model.BookShelfItem;
import com.evveza.adreader.service.shelf.BookShelfManager;
import com.evveza.adreader.view.ToastUtil;
import com.evveza.data.conf.CollectionConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 管理书架书籍分组的业务逻辑管理类。
 * <p>
 * 采用单例模式确保整个应用中只有一个实例。
 */
public class BookShelfGroupManager {

    /** 配置存储实例，用于存储分组配置信息 */
    CollectionConfig configStore = ServiceLocator.INSTANCE.getService(CollectionConfig.class);
    /** 私有构造方法，实现单例模式 */
    private BookShelfGroupManager() {
        // 私有构造参数，不支持外部实例化
    }


    /**
     * Looks the store up again if the field initializer got null, so later calls can still find a
     * store that is registered late.
     */
    private CollectionConfig getConfig() {
        if (configStore == null) {
            configStore = ServiceLocator.INSTANCE.getService(CollectionConfig.class);
        }
        return configStore;
    }
    /** 单例实例 */
    private static volatile BookShelfGroupManager instance;

    /**
     * 获取BookShelfGroupManager单例实例。
     * 提供线程安全的单例获取方式。
     * @return BookShelfGroupManager的单例实例
     */
    public static BookShelfGroupManager getInstance() {
        // Double-checked locking: the volatile field lets the first check skip the lock once the
        // instance exists, and the second check stops two threads from each creating one.
        if (instance == null) {
            synchronized (BookShelfGroupManager.class) {
                if (instance == null) {
                    instance = new BookShelfGroupManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建一个新的书籍分组。
     * 如果指定名称的分组已存在，则不允许创建并显示提示。
     *
     * @param groupName 要创建的分组名称
     * @return 如果分组创建成功则返回true，如果名称已存在则返回false
     */
    public boolean createGroup(String groupName) {
        // 检查分组是否已存在
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        // With no stored groups, a fresh map is used so that the first group can still be created
        // and saved.
        if (collectionInfoMap == null) {
            collectionInfoMap = new HashMap<>();
        }
        // 检查是否已存在同名分组
        for (Map.Entry<String, CollectionConfig.CollectionInfo> entry : collectionInfoMap.entrySet()) {
            // The match is exact and case-sensitive, and two null names count as equal.
            if (android.text.TextUtils.equals(entry.getValue().name, groupName)) {
                ToastUtil.show("分组名称已存在");
                return false;
            }
        }
        // 创建新分组并保存
        CollectionConfig.CollectionInfo collectionInfo = new CollectionConfig.CollectionInfo();
        // The id is the current time in milliseconds as a string, and it is also the map key;
        // getGroupIds relies on id and key being the same.
        collectionInfo.id = System.currentTimeMillis() + "";
        collectionInfo.name = groupName;
        collectionInfo.createTime = System.currentTimeMillis();
        collectionInfoMap.put(collectionInfo.id, collectionInfo);
        // The whole map is written back.
        getConfig().saveCollections(collectionInfoMap);
        return true;
    }

    /**
     * 删除指定的书籍分组。
     * 删除后，分组中的书籍会被移出到默认分组中。
     *
     * @param groupId 要删除的分组ID
     */
    public void deleteGroup(String groupId) {
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        if (collectionInfoMap == null) {
            return;
        }
        // 将分组中的书籍移出到默认分组
        CollectionConfig.CollectionInfo collectionInfo = collectionInfoMap.get(groupId);
        // An unknown group id leaves the store untouched.
        if (collectionInfo != null) {
            List<Integer> bookIds = collectionInfo.bookIds;
            if (bookIds != null) {
                // The books are moved to the default group before the group entry is removed, so
                // they never point at a group that no longer exists.
                BookShelfManager.getInstance().updateCollection(bookIds, "");
            }
            // 删除分组
            collectionInfoMap.remove(groupId);
            getConfig().saveCollections(collectionInfoMap);
        }

    }

    /**
     * 将书籍从指定分组中移除。
     * 移除后，书籍会被移回默认分组。
     * 
     * @param groupId 要操作的分组ID
     * @param books 要移除的书籍列表
     */
    public void removeBooksFromGroup(String groupId, List<BookShelfItem> books) {
        if (books == null) {
            return;
        }

        // 遍历待移除的书籍，更新分组信息
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        if (collectionInfoMap == null) {
            return;
        }
        CollectionConfig.CollectionInfo collectionInfo = collectionInfoMap.get(groupId);
        if (collectionInfo != null) {
            // Every given book is reset to the default group, even one that was not in this
            // group's list.
            List<Integer> bookIds = new ArrayList<>();
            for (BookShelfItem item : books) {
                // 将书籍加入到要更新的书籍ID列表
                bookIds.add(item.getBookId());
                // 从分组书籍ID列表中移除
                if (collectionInfo.bookIds == null) {
                    // When the group has no id list, there is nothing to remove, but the book id
                    // is still collected for the reset.
                    continue;
                }
                Iterator<Integer> bookIdIterator = collectionInfo.bookIds.iterator();
                // Removes every occurrence of the id, so duplicate entries all go.
                while (bookIdIterator.hasNext()) {
                    int id = bookIdIterator.next();
                    if (id == item.getBookId()) {
                        bookIdIterator.remove();
                    }
                }
            }
            // Saves the edited group first, then updates the books on the shelf.
            collectionInfoMap.put(groupId, collectionInfo);
            getConfig().saveCollections(collectionInfoMap);
            // 批量更新书架中这些书的分组状态为默认组
            BookShelfManager.getInstance().updateCollection(bookIds, "");
        }

    }

    /**
     * 根据分组ID获取该分组中的所有书籍。
     * 
     * @param groupId 要查询的分组ID
     * @return 指定分组中的书籍列表
     */
    public List<BookShelfItem> getBooksInGroup(String groupId) {
        // An empty list is returned for a missing map, an unknown group or a group with no ids.
        List<BookShelfItem> books = new ArrayList<>();
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        if (collectionInfoMap == null) {
            return books;
        }
        CollectionConfig.CollectionInfo collectionInfo = collectionInfoMap.get(groupId);
        if (collectionInfo != null) {
            List<Integer> bookIds = collectionInfo.bookIds;
            if (bookIds != null) {
                for (Integer bookId : bookIds) {
                    // 获取书籍信息并添加到结果列表
                    BookShelfItem bookItem = BookShelfManager.getInstance().getBookById(bookId);
                    if (bookItem != null) {
                        books.add(bookItem);
                    }
                }
            }
        }

        return books;
    }

    /**
     * 获取所有现有分组的ID列表。
     * 
     * @return 包含所有分组ID的列表
     */
    public List<String> getGroupIds() {
        List<String> groupIds = new ArrayList<>();
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        if (collectionInfoMap == null) {
            return groupIds;
        }
        for (Map.Entry<String, CollectionConfig.CollectionInfo> entry : collectionInfoMap.entrySet()) {
            // Reads the id from the value; createGroup sets it equal to the key.
            groupIds.add(entry.getValue().id);
        }
        return groupIds;
    }

    /**
     * 检查是否存在任何书籍分组。
     * 
     * @return 如果存在任何分组则返回true，否则返回false
     */
    public boolean hasGroups() {
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        return collectionInfoMap != null && !collectionInfoMap.isEmpty();
    }

    /**
     * 将选中的书籍移动到指定的分组中。
     * 原来所在分组中的该书籍会被移除。
     *
     * @param targetGroupId 目标分组ID
     * @param books 要移动的书籍列表
     */
    public void moveBooksToGroup(String targetGroupId, List<BookShelfItem> books) {
        if (books == null) {
            return;
        }
        // 遍历选中的书籍进行移动
        List<Integer> bookIds = new ArrayList<>();
        for (BookShelfItem book : books) {
            // 如果已经在目标分组，跳过
            if (android.text.TextUtils.equals(targetGroupId, book.getCollectionId())) {
                continue;
            }
            // 记录书籍ID（所有选中的书籍都要移动）
            bookIds.add(book.getBookId());
            // 更新旧分组的书籍列表（移除）
            Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
            if (collectionInfoMap == null) {
                // Without a stored map, the book is still collected, but no update runs for it in
                // this pass.
                continue;
            }
            String oldCollectionId = book.getCollectionId();
            CollectionConfig.CollectionInfo oldInfo = collectionInfoMap.get(oldCollectionId);
            // When the book's current collection id has no entry, only the target side changes.
            if (oldInfo != null) {
                List<Integer> oldBookIds = oldInfo.bookIds;
                if (oldBookIds != null) {
                    // 移除书籍ID
                    Iterator<Integer> it = oldBookIds.iterator();
                    while (it.hasNext()) {
                        int id = it.next();
                        if (id == book.getBookId()) {
                            it.remove();
                        }
                    }
                }
                collectionInfoMap.put(oldCollectionId, oldInfo);
            }
            // 更新新分组的书籍列表（添加）
            CollectionConfig.CollectionInfo newInfo = collectionInfoMap.get(targetGroupId);
            if (newInfo != null) {
                List<Integer> newBookIds = newInfo.bookIds;
                if (newBookIds == null) {
                    // A group with no id list gets a new list, so the add below has somewhere to
                    // go.
                    newInfo.bookIds = new ArrayList<>();
                }
                // 添加书籍ID
                newInfo.bookIds.add(book.getBookId());
                collectionInfoMap.put(targetGroupId, newInfo);
            }
            getConfig().saveCollections(collectionInfoMap);
            // 更新已记录书籍的分组
            BookShelfManager.getInstance().updateCollection(bookIds, targetGroupId);
        }
    }

    /**
     * 重命名指定的分组。
     * 如果新名称已被其他分组使用，则不允许重命名。
     * 
     * @param groupId 要重命名的分组ID
     * @param newName 分组的新名称
     * @return 如果重命名成功则返回true，如果名称已存在则返回false
     */
    public boolean renameGroup(String groupId, String newName) {
        Map<String, CollectionConfig.CollectionInfo> collectionInfoMap = getConfig().getCollections();
        if (collectionInfoMap == null) {
            // With no stored groups, the method returns false without showing a toast.
            return false;
        }
        // 检查新名称是否已存在于其他分组
        for (Map.Entry<String, CollectionConfig.CollectionInfo> entry : collectionInfoMap.entrySet()) {
            // The group's own current name is checked too, so renaming a group to the name it
            // already has returns false with the toast.
            if (android.text.TextUtils.equals(entry.getValue().name, newName)) {
                ToastUtil.show("分组名称已存在");
                return false;
            }
        }

        // 执行重命名操作
        CollectionConfig.CollectionInfo collectionInfo = collectionInfoMap.get(groupId);
        // An unknown group id still returns true, even though nothing is saved.
        if (collectionInfo != null) {
            collectionInfo.name = newName;
            collectionInfoMap.put(groupId, collectionInfo);
            getConfig().saveCollections(collectionInfoMap);
        }

        return true;
    }


}
