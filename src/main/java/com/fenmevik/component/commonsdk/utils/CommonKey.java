/*
 * String keys shared for passing values between screens, such as titles, URLs, IDs and display
 * flags, plus a nested set of keys for links into H5 pages.
 */
package com.fenmevik.component.commonsdk.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation type at compile time, and the constants are compile-time
 * strings inlined where used, so the type serves only as a holder of key names.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CommonKey {
    String UNHIDE = "unhide";
    String NEED_HIDE_TITLE_BAR = "need_title_bar";
    String UA = "userAgent";
    String TITLE = "title";
    String URL = "url";
    String STATUS_INVISIBLE = "statusInvisible";
    String STATE = "key_state";
    /**
     * Numbered generic keys for passing ad-hoc int, string and object extras.
     */
    String INT1 = "key_int1";
    String INT2 = "key_int2";
    String INT3 = "key_int3";
    String STR1 = "key_str1";
    String STR2 = "key_str2";
    String STR3 = "key_str3";
    String OBJ1 = "key_obj1";
    String OBJ2 = "key_obj2";
    String ID = "id";
    String NEED_STATUS_BAR = "need_status_bar";
    String NEED_BACK_ICON = "need_back_icon";
    String MENU_TEXT = "menu_text";
    String DATA_SELECTED_LIST = "dataSelected";
    String DATA_UNSELECTED_LIST = "dataUnSelected";
    String CAN_COMMENT = "can_comment";
    String DATA = "data";
    String AUTHOR = "author";
    String SOURCE = "source";
    String DATE = "date";
    String CONTENT = "content";
    String PAGE = "page";
    String PRIMARYID = "primary_id";
    String PHONE = "phone";
    String NAME = "name";
    String START_TIME = "StartTime";
    String TABID = "tab_id";
    String POSITION = "position";
    String TYPE = "type";
    String INTRO = "intro";
    String PICTURE = "picture";
    String ADVERT_LIST = "advertList";
    String SUBS_ID = "subs_id";//订阅号ID

    //传给H5深度链接的key
    @interface DeepLinkKey{
        /**
         * These partly repeat outer key names, but URL here maps to redirect_url rather than url.
         */
        String TOKEN = "token";
        String ID = "id";
        String TYPE = "type";
        String TITLE = "title";
        String URL = "redirect_url";
    }
}
