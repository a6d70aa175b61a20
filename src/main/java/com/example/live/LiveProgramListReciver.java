/*
 * Turns a server reply into a list of program groups, each holding its programs with start and end
 * times in epoch milliseconds. readFromJson lets the base class parse the reply first, and only
 * when the inherited state flag is true does it hand the data array to fastjson. Each group's
 * programList is built from its playbill string by setPlaybill, and the times are then converted
 * in place.
 */
package com.example.live;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveProgramListReciver  extends BaseMessageReciver {

    public List<ProgramWeekItem> programListItems;

    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        if (this.state) {
            // Concatenating with an empty string turns the org.json array into JSON text, which is
            // what fastjson's parseArray takes.
            programListItems = JSONArray.parseArray("" + jsonObject.optJSONArray("data"), ProgramWeekItem.class);
            // A single try wraps every item, so one time that fails to parse skips that item and
            // all later ones, leaving their start and end millis unset.
            try {
                if (programListItems != null) {
                    for (ProgramWeekItem programWeekItem : programListItems) {
                        if (programWeekItem.programList != null) {
                            for (ProgramListItem programListItem : programWeekItem.programList) {
                                long millionSecondStart = DateParse.parseDate(programListItem.getStarttime(), null).getTime();
                                programListItem.setStartLong(millionSecondStart);
                                long millionSecondEnd = DateParse.parseDate(programListItem.getEndtime(), null).getTime();
                                programListItem.setEndLong(millionSecondEnd);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class ProgramWeekItem implements Serializable, IAdapterTitle {

        public boolean selected = false;
        public List<ProgramListItem> programList;
        private static final long serialVersionUID = 234251910313043814L;
        protected String title;
        protected String week;
        protected String date;
        protected String playbill;

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPlaybill() {
            return playbill;
        }

        public void setPlaybill(String playbill) {
            this.playbill = playbill;
            // Keeps programList in step with playbill; assigning programList directly afterwards
            // replaces this parsed list.
            this.programList = JSONArray.parseArray(playbill, ProgramListItem.class);
        }

    }


}
