package com.ralvodex.production.util;

/**
 * Values that one screen sets and a later step reads. Not constants: the callers write them.
 */
public class Constants {

    /** The login's sub-broker id, refreshed before a request that sends it. */
    public static String GETSUBBROKERID = "";

    /** The login role (2 RM, 3/4 sub-broker, 5 client), refreshed with GETSUBBROKERID. */
    public static int GETLOGINROLE = 0;

    /** The referrer's name and mobile number entered in the create-referrer wizard. */
    public static String ReferrerName = "";
    public static String ReferrerMobile = "";
}
