/*
 * Read-only Parcelable view of a catalog navigation entry, so implementations can travel in an
 * Intent or Bundle. It exposes the id, name, style, LBS items and data id, the Navigate object,
 * politics and second-navigation flags held as ints or strings, a second icon and an ad catalog.
 */
package com.example.live;

import com.belriza.commonservicemodule.api.model.StyleOther;
import com.belriza.commonservicemodule.apiservice.Navigate;
import android.os.Parcelable;

import java.util.ArrayList;

public interface ICatalogNav extends Parcelable {

     StyleOther getStyleOther();

     ArrayList<LBSItem> getLbsItemList();

     String getLbsNavigateDataId();

     LBSItem getLbsItem();

     Navigate getNavigate();

     int getLbs_ide();

     String getId();

     String getName();


     String getTag_name();

     String getPolitics_identification();

     int getPolitics_class_show();

     String getCategory();

     int getPolitics_type();

     int getIs_select_politics_spider();

     int getSecond_is_home();


     int getIs_second_navigate();

     SecondIconInfo getSecondIconInfo();

     int getStyle();

     int getSnavigate_type();

     AfpAdCatalog getAfpAdCatalog();


}
