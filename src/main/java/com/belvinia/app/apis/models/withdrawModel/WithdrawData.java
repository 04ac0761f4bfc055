/*
 * Holds one withdrawal record: id, who withdrew, amount, completion time, request time, status and
 * app version, all as Strings. The class only stores and returns these values. Parsing amounts or
 * times, and any rules about status, belong to callers.
 */
package com.belvinia.app.apis.models.withdrawModel;

public class WithdrawData {
    /**
     * Package-access fields let classes in this package change them without the setters.
     * completedAt has no default, so it stays null until it is set.
     */
    String id, withdrawalBy, amount, completedAt, requestedAt, status, appVersion;

    public WithdrawData() {
    }

    public String getAmount() {
        return amount;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public String getId() {
        return id;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public String getStatus() {
        return status;
    }

    public String getWithdrawalBy() {
        return withdrawalBy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRequestedAt(String requestedAt) {
        this.requestedAt = requestedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWithdrawalBy(String withdrawalBy) {
        this.withdrawalBy = withdrawalBy;
    }

    /**
     * Takes completedAt before requestedAt, the reverse of their order in time. Both are Strings,
     * so passing them swapped still compiles without warning.
     */
    public WithdrawData(String id, String withdrawalBy, String amount, String completedAt, String requestedAt, String status, String appVersion) {
        this.id = id;
        this.withdrawalBy = withdrawalBy;
        this.amount = amount;
        this.completedAt = completedAt;
        this.requestedAt = requestedAt;
        this.status = status;
        this.appVersion = appVersion;
    }
}
