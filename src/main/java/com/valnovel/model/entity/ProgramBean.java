/*
 * Plain data holder for a program: display text, ids, ordering, year and duration, plus a list of
 * media entries. Each entry carries URLs, file size, resolution and source details. It has no
 * logic; its fields are set by whatever fills it.
 */
package com.valnovel.model.entity;

import java.util.List;

/**
 * program 对象
 */
public class ProgramBean {

    public String actorDisplay;
    public String description;
    public int duration;
    public int id;
    public String keyWords;
    public String language;
    public String logo;
    public String logoFlag;
    public String name;
    public int orderNumber;
    public int relaid;
    public String releaseYear;
    public int siteId;
    public String writerDisplay;

    /**
     * Starts false on each new instance and is separate from the descriptive fields and from the
     * entries in movieList.
     */
    public boolean isSelected = false;


    public List<MovieListBean> movieList;

    public static class MovieListBean {

        public String bitRateType;
        public int duration;
        public int fileSize;
        public String fileUrl;
        public String hostUrl;
        public int id;
        public int mediaMode;
        public String name;
        public int relaid;
        public String resolution;
        public String sourceId;
        public String sourceType;
        public String systemLayer;
        public String type;

    }
}
