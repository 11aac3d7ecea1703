/*
 * Plain holder of getters and setters, grouped by the kind of row; fields a screen does not fill
 * keep Java's defaults of 0 or null. DashboardFragment sets only the task id and status.
 * NotificationAdapter reads only the three notification texts.
 */
package creditscore.cs.Model;

/**
 * One row of any list in the app: a task, a recharge, a group member or a notification. Each
 * screen fills only the fields of its own kind.
 */
public class DataModel {

    /*-----  Task  -----*/
    private int taskId, taskStatus;

    /*-----  Recharge History  -----*/
    private String rechargeID, rechargeOption, rechargeNumber, rechargeStatus, rechargeDate;
    /**
     * A whole number, so an amount with a fractional part cannot be stored here.
     */
    private int rechargeAmount;

    /*-----  My Group  -----*/
    private int myGroupId, myGroupCount;
    private String myGroupUserName;
    /**
     * Held as a number, so a leading zero in a mobile number is not kept.
     */
    private long myGroupMobileNumber;

    /*-----  Notification  -----*/
    private String notificationTitle, notificationDesc, notificationDate;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * -1 when no status was saved for the row.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Only a setter exists, so the value can be stored but not read back through this class.
     */
    public void setRechargeID(String rechargeID) {
        this.rechargeID = rechargeID;
    }

    public String getRechargeOption() {
        return rechargeOption;
    }

    public void setRechargeOption(String rechargeOption) {
        this.rechargeOption = rechargeOption;
    }

    public String getRechargeNumber() {
        return rechargeNumber;
    }

    public void setRechargeNumber(String rechargeNumber) {
        this.rechargeNumber = rechargeNumber;
    }

    public String getRechargeStatus() {
        return rechargeStatus;
    }

    public void setRechargeStatus(String rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public String getRechargeDate() {
        return rechargeDate;
    }

    public void setRechargeDate(String rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public int getMyGroupId() {
        return myGroupId;
    }

    public void setMyGroupId(int myGroupId) {
        this.myGroupId = myGroupId;
    }

    /**
     * Also set-only: no getter exists for the count.
     */
    public void setMyGroupCount(int myGroupCount) {
        this.myGroupCount = myGroupCount;
    }

    public String getMyGroupUserName() {
        return myGroupUserName;
    }

    public void setMyGroupUserName(String myGroupUserName) {
        this.myGroupUserName = myGroupUserName;
    }

    public long getMyGroupMobileNumber() {
        return myGroupMobileNumber;
    }

    public void setMyGroupMobileNumber(long myGroupMobileNumber) {
        this.myGroupMobileNumber = myGroupMobileNumber;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationDesc() {
        return notificationDesc;
    }

    public void setNotificationDesc(String notificationDesc) {
        this.notificationDesc = notificationDesc;
    }

    /**
     * The raw server text; formatting to dd-MM-yyyy happens where the date is shown.
     */
    public String getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }
}
