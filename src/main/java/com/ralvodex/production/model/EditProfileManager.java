/*
 * Process-wide static slot: the setter replaces the shared reference, and passing null clears it.
 * The getter hands out that same object, so changes made through it are seen by every other
 * reader.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

/**
 * Holds, for the whole process, the client whose profile is in use (set after a client login or a
 * profile reload). It is null until a client is loaded and again after a logout wipe, so readers
 * check it before use.
 */
public class EditProfileManager {

    private static ClientCreationBean clientCreationBean;

    public static ClientCreationBean getClientCreationBean() {
        return clientCreationBean;
    }

    public static void setClientCreationBean(ClientCreationBean clientCreationBean) {
        EditProfileManager.clientCreationBean = clientCreationBean;
    }
}
