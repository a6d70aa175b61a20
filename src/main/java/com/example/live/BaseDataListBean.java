/*
 * Wraps a paged reply. The attached factory first reads the whole reply into a JSON tree and lets
 * Gson's own adapter fill every field. It then parses the records again from that same tree as a
 * list of the real element type.
 */
package com.example.live;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A content-service page reply: state (200 is success), message and one page of records.
 */
@JsonAdapter(BaseDataListBean.RecordsAsT.class)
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

    /**
     * Non-static inner class, so its T is the enclosing bean's type variable.
     */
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

    /**
     * Reads the records as T: Gson leaves the type variable of the enclosing class unresolved in
     * the inner DataDTO, and would give maps.
     */
    static final class RecordsAsT implements TypeAdapterFactory {
        @Override
        public <X> TypeAdapter<X> create(Gson gson, TypeToken<X> type) {
            // The element type comes from the requested type, e.g. BaseDataListBean<ArticleItem>
            // gives ArticleItem. A raw BaseDataListBean gives Object.class, which leaves the
            // records as Gson's default objects.
            Type item = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
            // Gson's adapter for the same type with this factory skipped, used for everything
            // except the records.
            TypeAdapter<X> plain = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<X>() {
                @Override
                public void write(JsonWriter out, X value) throws IOException {
                    // Writing is left unchanged.
                    plain.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public X read(JsonReader in) throws IOException {
                    // Read once into a tree so the same input can be walked twice: once for the
                    // whole bean and once for the records.
                    JsonElement tree = gson.getAdapter(JsonElement.class).read(in);
                    X x = plain.fromJsonTree(tree);
                    BaseDataListBean<Object> bean = (BaseDataListBean<Object>) x;
                    // Records are only re-read when the first pass found a data object with a
                    // pageRecords list; a null or absent list stays as it is.
                    if (bean != null && bean.data != null && bean.data.pageRecords != null) {
                        bean.data.pageRecords = gson.fromJson(tree.getAsJsonObject().getAsJsonObject("data").get("pageRecords"),
                                TypeToken.getParameterized(List.class, item).getType());
                    }
                    return x;
                }
            };
        }
    }
}
