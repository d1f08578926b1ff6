/*
 * Adapter over ObjMandate that adds the names the list screen calls and two pieces of per-row
 * screen state. The state lives only in memory.
 */
package com.ralvodex.production.model;

/**
 * One mandate of a client as GetClientMandateList lists it: the ObjMandate record, read under the
 * names the mandate list calls. isFullShown is the row's expanded state on screen and isTnCAgreed its
 * terms checkbox, neither part of the reply.
 */
public class ObjMandateList extends ObjMandate {

    /**
     * Neither field is annotated for Gson. Both start false, so a new row starts collapsed and
     * unticked.
     */
    private boolean isFullShown;
    private boolean isTnCAgreed;

    /**
     * Returns exactly what getBank returns, under an upper-case name.
     */
    public String getBANK() {
        return getBank();
    }

    /**
     * Returns exactly what getiFSCCode returns.
     */
    public String getIFSCCode() {
        return getiFSCCode();
    }

    public boolean getIsFullShown() {
        return isFullShown;
    }

    public void setIsFullShown(boolean isFullShown) {
        this.isFullShown = isFullShown;
    }

    public boolean getIsTnCAgreed() {
        return isTnCAgreed;
    }

    public void setIsTnCAgreed(boolean isTnCAgreed) {
        this.isTnCAgreed = isTnCAgreed;
    }
}
