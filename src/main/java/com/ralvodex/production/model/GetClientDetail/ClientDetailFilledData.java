/*
 * Gson model for the object inside the client detail reply. It groups one ClientDetails record
 * with a language id, a transaction count and a list of members, and Gson fills it through the
 * empty constructor.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "ObjectResponse" of the GetClientDetailV2_S reply. Languageid 2 means Hindi; TransactionCount is
 * the number of transactions the client has made; MembersList is the family under this client.
 */
public class ClientDetailFilledData {

    @Expose
    @SerializedName("ClientDetails")
    private ClientDetails clientDetails;
    /**
     * Both ints default to 0 when their keys are missing, so a reply without TransactionCount
     * reads as zero transactions.
     */
    @Expose
    @SerializedName("Languageid")
    private int languageid;
    @Expose
    @SerializedName("TransactionCount")
    private int transactionCount;
    /**
     * This is null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("MembersList")
    private List<MembersList> membersList;

    public ClientDetailFilledData() {
    }

    public ClientDetails getClientDetails() {
        return clientDetails;
    }

    public void setClientDetails(ClientDetails clientDetails) {
        this.clientDetails = clientDetails;
    }

    public int getLanguageid() {
        return languageid;
    }

    public void setLanguageid(int languageid) {
        this.languageid = languageid;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    public List<MembersList> getMembersList() {
        return membersList;
    }

    public void setMembersList(List<MembersList> membersList) {
        this.membersList = membersList;
    }
}
