package com.example.live;

import java.util.List;

/**
 * A content-service page reply: state (200 is success), message and one page of records.
 */
public class BaseDataListBean<T> {
    private int state;
    private String message;
    private DataDTO data;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public class DataDTO {
        private List<T> pageRecords;
        private int currentPage;
        private int pageCount;
        private boolean hasNextPage;

        public List<T> getPageRecords() {
            return pageRecords;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageCount() {
            return pageCount;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
