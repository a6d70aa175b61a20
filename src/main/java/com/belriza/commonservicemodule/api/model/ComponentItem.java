/*
 * Models one CMS page component and serves it to a recycler view through IRecyclerViewComponent.
 * It is filled either by parse from a JSON object or by the Parcel constructor. parse passes each
 * JSON key through its setter, so widget codes below 1000 are remapped and colors gain a leading
 * "#". getItemType then returns that mapped widget. writeToParcel and the Parcel constructor share
 * one field order, but orginDataObject, componentIndex and fragmentNavName are never parcelled.
 */
package com.belriza.commonservicemodule.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组件的  bean
 */
public class ComponentItem implements Parcelable, IRecyclerViewComponent {

   public String share_title;
   public String share_abstract;
   /**
    * Holds the mapped value only when set through setWidget, parse or setOrginData; a direct write
    * to this public field skips the mapping.
    */
   public int widget;// 组件类型
   /**
    * Raw JSON text: parse fills it from an object's text, and setOrginData from a string.
    */
   public String orginData;// 原始数据
   public String title;// 如：社论

   public int title_type; // 显示样式
   public int row;// 行数
   public int width;// 宽度
   public int height;// 高度
   /**
    * setColor stores it with a leading "#"; getColor adds the same prefix to values written
    * straight into this public field.
    */
   public String color;// 颜色
   public int text_align; // 对齐方式
   public String icon;
   public int col;
   public int category;
   public int show_more;// 是否显示更多
   public int page;// 组件对应的页面链接的 cms id
   public int id;
   public String element;// 自定义广告/组件 链接地址
   public String logo;// 如：沙发
   public String name;// 组件名字
   public int navigate_id;// SNavigateItem id
   public int nid;
   public int type;
   public int tag;
   public int source;
   /**
    * parse never sets this; only the Parcel constructor or a direct assignment fills it.
    */
   public ShowSwitch mShowSwitch;
   public int  big_title;
   public int display;
   public int have_big;
   

   public int element_count;
   public StyleOther style_other;

   public OtherFieldBean other_field;

   public OtherFieldBean getOther_field() {
      return other_field;
   }

   public void setOther_field(OtherFieldBean other_field) {
      this.other_field = other_field;
   }

   /**
    * The write order is the format the Parcel constructor reads back. Nested parcelables are
    * written with their class name, so a null one reads back as null. orginDataObject,
    * componentIndex and fragmentNavName are left out, so a rebuilt copy has null, -1 and null for
    * them.
    */
   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.share_title);
      dest.writeString(this.share_abstract);
      dest.writeInt(this.widget);
      dest.writeString(this.orginData);
      dest.writeString(this.title);
      dest.writeInt(this.title_type);
      dest.writeInt(this.row);
      dest.writeInt(this.width);
      dest.writeInt(this.height);
      dest.writeString(this.color);
      dest.writeInt(this.text_align);
      dest.writeString(this.icon);
      dest.writeInt(this.col);
      dest.writeInt(this.category);
      dest.writeInt(this.show_more);
      dest.writeInt(this.page);
      dest.writeInt(this.id);
      dest.writeString(this.element);
      dest.writeString(this.logo);
      dest.writeString(this.name);
      dest.writeInt(this.navigate_id);
      dest.writeInt(this.nid);
      dest.writeInt(this.type);
      dest.writeInt(this.tag);
      dest.writeInt(this.source);
      dest.writeParcelable(this.mShowSwitch, flags);
      dest.writeInt(this.big_title);
      dest.writeInt(this.display);
      dest.writeInt(this.have_big);
      dest.writeInt(this.element_count);
      dest.writeParcelable(this.style_other, flags);
      dest.writeParcelable(this.other_field, flags);
      dest.writeString(this.url);
      dest.writeString(this.sname);
      dest.writeInt(this.style);
   }

   public int getSource() {
      return source;
   }

   public void setSource(int source) {
      this.source = source;
   }

   public StyleOther getStyle_other() {
      return style_other;
   }

   public void setStyle_other(StyleOther style_other) {
      this.style_other = style_other;
   }

   /**
    * Leaves widget at 0, color null and componentIndex -1 until parse or the setters run; getColor
    * needs color set first.
    */
   public ComponentItem() {}

   /**
    * Reads every value in the order writeToParcel wrote it; a field added to one method but not
    * the other shifts every later field.
    */
   protected ComponentItem(Parcel in) {
      this.share_title = in.readString();
      this.share_abstract = in.readString();
      this.widget = in.readInt();
      this.orginData = in.readString();
      this.title = in.readString();
      this.title_type = in.readInt();
      this.row = in.readInt();
      this.width = in.readInt();
      this.height = in.readInt();
      this.color = in.readString();
      this.text_align = in.readInt();
      this.icon = in.readString();
      this.col = in.readInt();
      this.category = in.readInt();
      this.show_more = in.readInt();
      this.page = in.readInt();
      this.id = in.readInt();
      this.element = in.readString();
      this.logo = in.readString();
      this.name = in.readString();
      this.navigate_id = in.readInt();
      this.nid = in.readInt();
      this.type = in.readInt();
      this.tag = in.readInt();
      this.source = in.readInt();
      // Nested objects are read with a class loader that can find their classes when unparcelling.
      this.mShowSwitch = in.readParcelable(ShowSwitch.class.getClassLoader());
      this.big_title = in.readInt();
      this.display = in.readInt();
      this.have_big = in.readInt();
      this.element_count = in.readInt();
      this.style_other = in.readParcelable(StyleOther.class.getClassLoader());
      this.other_field = in.readParcelable(StyleOther.class.getClassLoader());
      this.url = in.readString();
      this.sname = in.readString();
      this.style = in.readInt();
   }

   public static final Creator<ComponentItem> CREATOR = new Creator<ComponentItem>() {
      @Override
      public ComponentItem createFromParcel(Parcel in) {
         return new ComponentItem(in);
      }

      @Override
      public ComponentItem[] newArray(int size) {
         return new ComponentItem[size];
      }
   };

   public String getShare_title() {
      return share_title;
   }

   public void setShare_title(String share_title) {
      this.share_title = share_title;
   }

   public String getShare_abstract() {
      return share_abstract;
   }

   public void setShare_abstract(String share_abstract) {
      this.share_abstract = share_abstract;
   }

   public int getElement_count() {
      return element_count;
   }

   public void setElement_count(int element_count) {
      this.element_count = element_count;
   }

   public int getBig_title() {
      return big_title;
   }

   public void setBig_title(int big_title) {
      this.big_title = big_title;
   }

   public int getDisplay() {
      return display;
   }

   public void setDisplay(int display) {
      this.display = display;
   }

   public int getHave_big() {
      return have_big;
   }

   public void setHave_big(int have_big) {
      this.have_big = have_big;
   }

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public int getTag() {
      return tag;
   }

   public void setTag(int tag) {
      this.tag = tag;
   }

   public String getUrl() {
      return url;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public int getNid() {
      return nid;
   }

   public void setNid(int nid) {
      this.nid = nid;
   }

   public int getNavigate_id() {
      return navigate_id;
   }

   public void setNavigate_id(int navigate_id) {
      this.navigate_id = navigate_id;
   }

   public String getSname() {
      return sname;
   }

   public void setSname(String sname) {
      this.sname = sname;
   }

   public int getStyle() {
      return style;
   }

   public void setStyle(int style) {
      this.style = style;
   }

   /**
    * Declared here, but written and read last in the parcel, after other_field.
    */
   public String url;
   public String sname;
   public int style;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getLogo() {
      return logo;
   }

   public void setLogo(String logo) {
      this.logo = logo;
   }

   public String getElement() {
      return element;
   }

   public void setElement(String element) {
      this.element = element;
   }

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public int getPage() {
      return page;
   }

   public void setPage(int page) {
      this.page = page;
   }

   public int getCategory() {
      return category;
   }

   public void setCategory(int category) {
      this.category = category;
   }

   public int getShow_more() {
      return show_more;
   }

   public void setShow_more(int show_more) {
      this.show_more = show_more;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public int getTitle_type() {
      return title_type;
   }

   public void setTitle_type(int title_type) {
      this.title_type = title_type;
   }

   public int getRow() {
      return row;
   }

   public void setRow(int row) {
      this.row = row;
   }

   public int getWidth() {
      return width;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public int getHeight() {
      return height;
   }

   public void setHeight(int height) {
      this.height = height;
   }

   public String getColor() {
      // Any "#" anywhere in the string stops the prefix. Values already stored by setColor pass
      // through unchanged, and a raw value assigned directly is prefixed and saved back into the
      // field.
      if (!color.contains("#")){
         color = "#"+ color;
      }
      return color;
   }

   public void setColor(String color) {
      // An empty or null color becomes eight zeros, so setColor("") ends up storing "#00000000"
      // after the prefix step below.
      if (TextUtils.isEmpty(color)){
         color = "00000000";
      }
      this.color = color;
      // Example: "FF0000" becomes "#FF0000", while "#FF0000" is kept as given.
      if (!this.color.contains("#")){
         this.color = "#"+ this.color;

      }
   }

   public int getText_align() {
      return text_align;
   }

   public void setText_align(int text_align) {
      this.text_align = text_align;
   }

   public String getIcon() {
      return icon;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public int getCol() {
      return col;
   }

   public void setCol(int col) {
      this.col = col;
   }

   public String getOrginData() {
      return orginData;
   }

   /**
    * 设置原始数据
    *
    * @param orginData 原始数据
    */
   public void setOrginData(String orginData) {
      // Reads only the widget key, so the item type follows the raw data. Other fields are not
      // updated here, and orginDataObject is not set.
      try {
         JSONObject jsonObject = new JSONObject(orginData);
         setWidget(jsonObject.optInt("widget"));
      } catch (JSONException e) {
         // On malformed JSON the widget keeps its previous value, but the text is still stored
         // below.
         e.printStackTrace();
      }
      this.orginData = orginData;
   }

   public int getWidget() {
      return widget;
   }

   public void setWidget(int widget) {
      // values below 1000 are mapped to their hammer widget type
      if (widget >= 1000) {
         // Codes of 1000 and above are stored unchanged, so 1005 stays 1005; any lower code, such
         // as 5, is stored as whatever TypeX returns for it.
         this.widget = widget;
      } else {
         this.widget = TypeX.INSTANCE.widgetHammerType(widget);
      }
   }

   /**
    * If super.clone throws, this same instance is returned, so the caller gets a shared object and
    * not a copy. A successful clone is shallow, so nested objects such as other_field and
    * style_other stay shared.
    */
   @Override
   public Object clone() {
      Object o = null;
      try {
         o = super.clone();
      } catch (Exception e) {
         e.printStackTrace();
         o = this;
      }
      return o;
   }

   /**
    * 解析组件的数据
    */
   public ComponentItem parse(JSONObject orginDataObject) {
      // Concatenating with an empty string stores the object's JSON text.
      this.orginData = orginDataObject + "";
      this.orginDataObject = orginDataObject;
      Log.i("msg", "组件的data === " + orginData.toString());
      try {
         // Each value goes through its setter, so widget mapping and color normalization apply.
         // optInt gives 0 and optString gives "" for absent keys, so a JSON object without color
         // ends up with "#00000000".
         this.setWidget(orginDataObject.optInt("widget"));
         this.setIcon(orginDataObject.optString("icon"));
         this.setHeight(orginDataObject.optInt("height"));
         this.setWidth(orginDataObject.optInt("width"));
         this.setText_align(orginDataObject.optInt("text_align"));
         this.setRow(orginDataObject.optInt("row"));
         this.setTitle(orginDataObject.optString("title"));
         this.setColor(orginDataObject.optString("color"));
         this.setTitle_type(orginDataObject.optInt("title_type"));
         this.setCol(orginDataObject.optInt("col"));
         this.setCategory(orginDataObject.optInt("category"));
         this.setShow_more(orginDataObject.optInt("show_more"));
         this.setPage(orginDataObject.optInt("page"));
         this.setId(orginDataObject.optInt("id"));
         this.setElement(orginDataObject.optString("element"));
         this.setLogo(orginDataObject.optString("logo"));
         this.setName(orginDataObject.optString("name"));
         this.setStyle(orginDataObject.optInt("style"));
         this.setSname(orginDataObject.optString("sname"));
         this.setNavigate_id(orginDataObject.optInt("navigate_id"));
         this.setNid(orginDataObject.optInt("nid"));
         this.setUrl(orginDataObject.optString("url"));
         this.setType(orginDataObject.optInt("type"));
         this.setTag(orginDataObject.optInt("tag"));
         this.setHave_big(orginDataObject.optInt("have_big"));
         this.setDisplay(orginDataObject.optInt("display"));
         this.setBig_title(orginDataObject.optInt("big_title"));
         this.setElement_count(orginDataObject.optInt("element_count"));
         this.setSource(orginDataObject.optInt("source"));
         // other_field is replaced on every parse. When the JSON has no other_field object, its
         // four strings stay null instead of taking the defaults below.
         other_field = new OtherFieldBean();
         JSONObject jsonObject1 = orginDataObject.optJSONObject("other_field");
         if (jsonObject1!=null){
            // These defaults apply only to keys missing inside other_field: font size "24", font
            // color "#FFF", and empty content and background image.
            other_field.font_size = jsonObject1.optString("font_size","24");
            other_field.content = jsonObject1.optString("content","");
            other_field.font_color= jsonObject1.optString("font_color","#FFF");
            other_field.background_img = jsonObject1.optString("background_img","");
         }
      } catch (Exception e) {
         // An exception stops the remaining assignments, but the partly filled item is still
         // returned.
         e.printStackTrace();
      }

      return this;
   }

   /**
    * Set only by parse and never parcelled, so it is null on items built by setOrginData or from a
    * Parcel.
    */
   public JSONObject orginDataObject;

   @Override
   public int getItemType() {
      // The view type is the widget value after setWidget's mapping, not the raw code from the
      // JSON.
      return this.getWidget();
   }


   @Override
   public ComponentItem getComponentModel() {
      return this;
   }

   @Override
   public boolean isArticleItem() {
      return false;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Paired with isArticleItem, which returns false, so callers can tell component rows from
    * article rows.
    */
   @Override
   public boolean isComponent() {
      return true;
   }

   /**
    * Stays -1 until a caller assigns it; it is not parcelled, so a rebuilt copy is back at -1.
    */
   public int componentIndex = -1;
   public String fragmentNavName;

   /**
    * Holds the other_field sub-object of the component JSON. Its parcel order is content,
    * font_color, font_size, background_img, which differs from the declaration order;
    * writeToParcel and its constructor must keep that order in step.
    */
   public static class OtherFieldBean implements Parcelable {
      public String font_size;
      public String content;
      public String font_color;
      public String background_img;

      public OtherFieldBean() {
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(this.content);
         dest.writeString(this.font_color);
         dest.writeString(this.font_size);
         dest.writeString(this.background_img);
      }

      protected OtherFieldBean(Parcel in) {
         this.content = in.readString();
         this.font_color = in.readString();
         this.font_size = in.readString();
         this.background_img = in.readString();
      }

      public static final Creator<OtherFieldBean> CREATOR = new Creator<OtherFieldBean>() {
         @Override
         public OtherFieldBean createFromParcel(Parcel source
         ) {
            return new OtherFieldBean(source);
         }

         @Override
         public OtherFieldBean[] newArray(int size) {
            return new OtherFieldBean[size];
         }
      };
   }
}
