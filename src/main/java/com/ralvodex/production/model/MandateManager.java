/*
 * Process-wide holder of one shared bean, so every mandate screen reads the same mandate list.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;

/**
 * Holds, for the whole process, the bean whose mandate list (getObjMandateList) the mandate
 * screens share. The bean is never null, so callers can read and clear its list directly.
 */
public class MandateManager {

    /**
     * Created once when the class initialises and never replaced, since the field is final and
     * there is no setter.
     */
    private static final ClientCreationBean clientCreationBean = new ClientCreationBean();

    public static ClientCreationBean getClientCreationBean() {
        return clientCreationBean;
    }
}
