/*
 * Holds thirteen string values describing one payment transaction. Instances are filled either by
 * Gson from JSON, whose keys match the field names, or from an Android Parcel. writeToParcel and
 * the Parcel constructor move the fields in one fixed order, so a Transaction can be passed
 * between Android components and rebuilt field for field. CREATOR is the entry point the platform
 * calls for that rebuild. Getters and setters give plain access with no checks.
 */
package net.calnero.selfcare.globacom.bankpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Transaction implements Parcelable {

    @SerializedName("gtpayMertId")
    private String gtpayMertId;
    @SerializedName("gtpayTranxId")
    private String gtpayTranxId;
    /**
     * The amount is kept as text, and no parsing, rounding or currency handling happens in this
     * class.
     */
    @SerializedName("gtpayTranxAmt")
    private String gtpayTranxAmt;
    @SerializedName("gtpayTranxCurr")
    private String gtpayTranxCurr;
    @SerializedName("gtpayCustId")
    private String gtpayCustId;
    @SerializedName("gtpayTranxMemo")
    private String gtpayTranxMemo;
    @SerializedName("gtpayTranxNotiUrl")
    private String gtpayTranxNotiUrl;
    @SerializedName("gtpayGwayName")
    private String gtpayGwayName;
    @SerializedName("gtpayGwayFirst")
    private String gtpayGwayFirst;
    @SerializedName("gtpayEchoData")
    private String gtpayEchoData;
    @SerializedName("gtpayCustName")
    private String gtpayCustName;
    @SerializedName("gtpayHash")
    private String gtpayHash;
    @SerializedName("gtpayUrl")
    private String gtpayUrl;

    /**
     * The no-argument constructor leaves every field null, and Gson can create instances through
     * it before assigning fields from JSON.
     */
    public Transaction() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering a line on either side silently puts values into the wrong fields. A
     * null written with writeString comes back as null.
     */
    protected Transaction(Parcel in) {
        gtpayMertId = in.readString();
        gtpayTranxId = in.readString();
        gtpayTranxAmt = in.readString();
        gtpayTranxCurr = in.readString();
        gtpayCustId = in.readString();
        gtpayTranxMemo = in.readString();
        gtpayTranxNotiUrl = in.readString();
        gtpayGwayName = in.readString();
        gtpayGwayFirst = in.readString();
        gtpayEchoData = in.readString();
        gtpayCustName = in.readString();
        gtpayHash = in.readString();
        gtpayUrl = in.readString();
    }

    /**
     * The platform looks up this public static CREATOR field to rebuild Transaction objects and
     * arrays from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            // Returns a new array of the requested size with every slot null.
            return new Transaction[size];
        }
    };

    /**
     * These accessors do no validation, so null and empty strings are stored and returned
     * unchanged.
     */
    public String getGtpayMertId() {
        return gtpayMertId;
    }

    public void setGtpayMertId(String gtpayMertId) {
        this.gtpayMertId = gtpayMertId;
    }

    public String getGtpayTranxId() {
        return gtpayTranxId;
    }

    public void setGtpayTranxId(String gtpayTranxId) {
        this.gtpayTranxId = gtpayTranxId;
    }

    public String getGtpayTranxAmt() {
        return gtpayTranxAmt;
    }

    public void setGtpayTranxAmt(String gtpayTranxAmt) {
        this.gtpayTranxAmt = gtpayTranxAmt;
    }

    public String getGtpayTranxCurr() {
        return gtpayTranxCurr;
    }

    public void setGtpayTranxCurr(String gtpayTranxCurr) {
        this.gtpayTranxCurr = gtpayTranxCurr;
    }

    public String getGtpayCustId() {
        return gtpayCustId;
    }

    public void setGtpayCustId(String gtpayCustId) {
        this.gtpayCustId = gtpayCustId;
    }

    public String getGtpayTranxMemo() {
        return gtpayTranxMemo;
    }

    public void setGtpayTranxMemo(String gtpayTranxMemo) {
        this.gtpayTranxMemo = gtpayTranxMemo;
    }

    public String getGtpayTranxNotiUrl() {
        return gtpayTranxNotiUrl;
    }

    public void setGtpayTranxNotiUrl(String gtpayTranxNotiUrl) {
        this.gtpayTranxNotiUrl = gtpayTranxNotiUrl;
    }

    public String getGtpayGwayName() {
        return gtpayGwayName;
    }

    public void setGtpayGwayName(String gtpayGwayName) {
        this.gtpayGwayName = gtpayGwayName;
    }

    public String getGtpayGwayFirst() {
        return gtpayGwayFirst;
    }

    public void setGtpayGwayFirst(String gtpayGwayFirst) {
        this.gtpayGwayFirst = gtpayGwayFirst;
    }

    public String getGtpayEchoData() {
        return gtpayEchoData;
    }

    public void setGtpayEchoData(String gtpayEchoData) {
        this.gtpayEchoData = gtpayEchoData;
    }

    public String getGtpayCustName() {
        return gtpayCustName;
    }

    public void setGtpayCustName(String gtpayCustName) {
        this.gtpayCustName = gtpayCustName;
    }

    public String getGtpayHash() {
        return gtpayHash;
    }

    public void setGtpayHash(String gtpayHash) {
        this.gtpayHash = gtpayHash;
    }

    public String getGtpayUrl() {
        return gtpayUrl;
    }

    public void setGtpayUrl(String gtpayUrl) {
        this.gtpayUrl = gtpayUrl;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor, so a new field has to be added at the
        // same position in both methods.
        dest.writeString(gtpayMertId);
        dest.writeString(gtpayTranxId);
        dest.writeString(gtpayTranxAmt);
        dest.writeString(gtpayTranxCurr);
        dest.writeString(gtpayCustId);
        dest.writeString(gtpayTranxMemo);
        dest.writeString(gtpayTranxNotiUrl);
        dest.writeString(gtpayGwayName);
        dest.writeString(gtpayGwayFirst);
        dest.writeString(gtpayEchoData);
        dest.writeString(gtpayCustName);
        dest.writeString(gtpayHash);
        dest.writeString(gtpayUrl);
    }
}
