/*
 * Response holder for the combined backend answer. status and message report whether the call
 * worked, and data groups the user object and the three lists read from that answer.
 */
package com.belvinia.app.apis.models;

import com.belvinia.app.apis.models.SpinModel.SpinData;
import com.belvinia.app.apis.models.appData.AppData;
import com.belvinia.app.apis.models.getWay.dataGetway;
import com.belvinia.app.apis.models.userModel.DataUser;

import java.util.ArrayList;

/**
 * Everything the main screen needs in one answer: the user, the APPDATA row, the spin plans and the
 * payment gateways.
 */
public class CombinedDataModel {
    boolean status;
    String message;
    /**
     * Starts as null and getData returns it unchanged, so callers that read through it need the
     * answer to have held a data object.
     */
    Data data;

    public CombinedDataModel() {
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inner holder read only through the getters below; each getter returns the stored list
     * itself, so changes made to a returned list show up in later calls.
     */
    public static class Data {
        DataUser user;
        /**
         * A list holding the one APPDATA row.
         */
        ArrayList<AppData> appData;
        ArrayList<SpinData> spinBuy;
        ArrayList<dataGetway> gateway;

        public Data() {
        }

        public DataUser getUser() {
            return user;
        }

        public ArrayList<AppData> getAppData() {
            return appData;
        }

        public ArrayList<SpinData> getSpinBuy() {
            return spinBuy;
        }

        public ArrayList<dataGetway> getGateway() {
            return gateway;
        }
    }
}
