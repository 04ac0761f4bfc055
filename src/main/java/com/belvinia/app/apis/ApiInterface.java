/*
 * Declares the client-side HTTP contract for a backend reached only through form-encoded POST
 * requests, covering accounts, balances, spins, deposits, withdrawals, refunds, bank and UPI
 * details, app configuration and payment intents. Retrofit turns each method into a request. The
 * @POST path is resolved against the base URL of the Retrofit instance that builds the proxy. Each
 * @Field becomes one key=value pair in an application/x-www-form-urlencoded body, in parameter
 * order, and the reply is converted into the declared model type. Most methods start with the same
 * four servernameDB, usernameDB, passwordDB and databaseDB fields, so every caller must supply
 * them on each request. Nothing is sent until the caller executes or enqueues the returned Call.
 */
package com.belvinia.app.apis;

import com.belvinia.app.apis.Z_Admin.Z_AdminModel;
import com.belvinia.app.apis.models.CombinedDataModel;
import com.belvinia.app.apis.models.DailyFreelist.DailyFreeListModel;
import com.belvinia.app.apis.models.GenricModel;
import com.belvinia.app.apis.models.LastCollectDate.LastCollectModel;
import com.belvinia.app.apis.models.LuckyPayMo.LuckyPayModel;
import com.belvinia.app.apis.models.RefundModel.RefundModelData;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.apis.models.ResponseUPI;
import com.belvinia.app.apis.models.SpinModel.SpinModel;
import com.belvinia.app.apis.models.TryToDepost.TryToDepositModel;
import com.belvinia.app.apis.models.UPIINTENTmODEL.INTENMODEL;
import com.belvinia.app.apis.models.Whatsapp.WhatsappModel;
import com.belvinia.app.apis.models.appData.AppDataModel;
import com.belvinia.app.apis.models.bankModel.BankModel;
import com.belvinia.app.apis.models.depositModel.DepositModel;
import com.belvinia.app.apis.models.freeDataModel.ResponseModelFreeData;
import com.belvinia.app.apis.models.getWay.getWayModel;
import com.belvinia.app.apis.models.paymentProofs.PaymentProofModel;
import com.belvinia.app.apis.models.userModel.UserModel;
import com.belvinia.app.apis.models.usersLastCollectDateSet.usersLastCollectDateSetModel;
import com.belvinia.app.apis.models.vipProof.vipProofModel;
import com.belvinia.app.apis.models.withdrawModel.WithdrawModel;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Sends the phone number and the new password as plain form fields. The path restPassword.php
     * is appended to the base URL exactly as written, so it must match the server's file name
     * character for character.
     */
    @FormUrlEncoded
    @POST("restPassword.php")
    Call<ResponseModel> restPassword(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("password") String password
    );

    /**
     * Uses the same six keys in the same order as restPassword, only on another path. Every
     * parameter is a String, so a call site that swaps phoneNumber and password still compiles and
     * silently sends the wrong values.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<ResponseModel> login(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("password") String password
    );

    /**
     * Identifies the caller only by the imei field; no phone number or account key travels with
     * it.
     */
    @FormUrlEncoded
    @POST("visited.php")
    Call<ResponseModel> visited(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("imei") String imei
    );

    /**
     * The path has a subdirectory and no leading slash, so Retrofit resolves it under the base
     * URL's path. A leading slash would resolve it from the host root instead. This is the only
     * call keyed by user_id.
     */
    @FormUrlEncoded
    @POST("whatsapp_treck/whatsapp_users_open.php")
    Call<ResponseModel> whatsapp_users_open(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("user_id") String user_id
    );

    /**
     * The amount travels as text and no numeric check happens on this side. For example, passing
     * "10" sends amount=10 exactly as given, and passing "ten" is sent just the same.
     */
    @FormUrlEncoded
    @POST("userReferPlus.php")
    Call<ResponseModel> userReferPlus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("amount") String amount
    );

    /**
     * Sends twenty keys in one body, and the list must stay identical to createAccountUnderwork,
     * which posts the same keys to another path. Numeric-looking values such as deposit, vip, spin
     * and doneSpin are Strings. A null argument makes Retrofit leave that key out of the body
     * entirely rather than send it empty.
     */
    @FormUrlEncoded
    @POST("createUser.php")
    Call<ResponseModel> createAccount(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("deposit") String deposit,
            @Field("vip") String vip,
            @Field("earning") String earning,
            @Field("spin") String spin,
            @Field("doneSpin") String doneSpin,
            @Field("referTime") String referTime,
            @Field("referralCode") String referralCode,
            @Field("referredBy") String referredBy,
            @Field("appVersion") String appVersion,
            @Field("imei") String imei,
            @Field("combination") String combination,
            @Field("plan") String plan,
            @Field("whatsapp") String whatsapp
    );

    /**
     * Same twenty keys and order as createAccount, differing only in path. When a field is added
     * to one of these methods, it needs the same change here or the two bodies drift apart.
     */
    @FormUrlEncoded
    @POST("createUserUnderwork.php")
    Call<ResponseModel> createAccountUnderwork(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("userName") String userName,
            @Field("password") String password,
            @Field("deposit") String deposit,
            @Field("vip") String vip,
            @Field("earning") String earning,
            @Field("spin") String spin,
            @Field("doneSpin") String doneSpin,
            @Field("referTime") String referTime,
            @Field("referralCode") String referralCode,
            @Field("referredBy") String referredBy,
            @Field("appVersion") String appVersion,
            @Field("imei") String imei,
            @Field("combination") String combination,
            @Field("plan") String plan,
            @Field("whatsapp") String whatsapp
    );

    /**
     * Carries a single vip value beside the phone number; nothing in the request marks whether it
     * replaces or adjusts the stored value.
     */
    @FormUrlEncoded
    @POST("usersSetVip.php")
    Call<ResponseModel> usersSetVip(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("vip") String vip
    );

    /**
     * This method and usersDepositMinus have identical signatures and differ only in path. The
     * interface carries no direction flag, so the direction is chosen purely by which method the
     * caller invokes, and picking the wrong one still compiles.
     */
    @FormUrlEncoded
    @POST("usersDepositPlus.php")
    Call<ResponseModel> usersDepositPlus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("amount") String amount
    );

    @FormUrlEncoded
    @POST("usersDepositMinus.php")
    Call<ResponseModel> usersDepositMinus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("amount") String amount
    );

    /**
     * Follows the same plus/minus split as the deposit pair, with earning paths in place of
     * deposit paths.
     */
    @FormUrlEncoded
    @POST("usersEarningPlus.php")
    Call<ResponseModel> usersEarningPlus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("amount") String amount
    );

    @FormUrlEncoded
    @POST("usersEarningMinus.php")
    Call<ResponseModel> usersEarningMinus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("amount") String amount
    );

    /**
     * The vip and buyCard keys are what set this apart from usersSpinPlusOnly. Passing null for
     * them drops those keys, but the request still goes to this path, not the other one.
     */
    @FormUrlEncoded
    @POST("usersSpinPlus.php")
    Call<ResponseModel> usersSpinPlus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("spin") String spin,
            @Field("vip") String vip,
            @Field("buyCard") String buyCard
    );

    /**
     * Sends only spin beside the phone number, to its own path.
     */
    @FormUrlEncoded
    @POST("usersSpinPlusOnly.php")
    Call<ResponseModel> usersSpinPlusOnly(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("spin") String spin
    );

    /**
     * Mirrors usersSpinPlusOnly field for field on the minus path.
     */
    @FormUrlEncoded
    @POST("usersSpinMinus.php")
    Call<ResponseModel> usersSpinMinus(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("spin") String spin
    );

    /**
     * The update, set and get calls below all send the same five fields. Each declares its own
     * reply type: ResponseModel here, then usersLastCollectDateSetModel and LastCollectModel. A
     * reply shaped for one cannot be read through another method's type.
     */
    @FormUrlEncoded
    @POST("usersLastCollectDateUpdate.php")
    Call<ResponseModel> usersLastCollectDateUpdate(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Same request body as the update call; only the path and the typed reply differ.
     */
    @FormUrlEncoded
    @POST("usersLastCollectDateSet.php")
    Call<usersLastCollectDateSetModel> usersLastCollectDateSet(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Returns LastCollectModel, so the converter must find that model's shape in the body for the
     * call to yield a result.
     */
    @FormUrlEncoded
    @POST("usersLastCollectDateGet.php")
    Call<LastCollectModel> usersLastCollectDateGet(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Despite the method name, the request goes to setUserDailyFreeList.php. Each call carries a
     * single day, status and price, so covering several days takes one separate Call per day.
     */
    @FormUrlEncoded
    @POST("setUserDailyFreeList.php")
    Call<ResponseModel> usersDailyFreelistOnCreateAccount(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("day") String day,
            @Field("status") String status,
            @Field("price") String price
    );

    /**
     * Only an id travels with the phone number. Any status or price the entry ends up with is not
     * supplied by this request.
     */
    @FormUrlEncoded
    @POST("usersDailyFreelistUpdate.php")
    Call<ResponseModel> usersDailyFreelistUpdate(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("id") String id
    );

    /**
     * Reads the list back as a DailyFreeListModel for the given phone number.
     */
    @FormUrlEncoded
    @POST("usersDailyFreelistGet.php")
    Call<DailyFreeListModel> usersDailyFreelistGet(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * The user is named by the depositedBy key here, not phoneNumber. The requested spins count is
     * sent beside the amount as text.
     */
    @FormUrlEncoded
    @POST("depositRequests.php")
    Call<ResponseModel> depositRequests(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy,
            @Field("amount") String amount,
            @Field("spins") String spins
    );

    /**
     * Shares its path with depositRequestsGetByPhone. This variant sends the four connection
     * fields and expects a typed DepositModel.
     */
    @FormUrlEncoded
    @POST("depositRequestsGet.php")
    Call<DepositModel> depositRequestsGet(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy
    );

    /**
     * Same path as depositRequestsGet but only depositedBy is sent. The reply type is Object, so
     * its runtime shape is whatever the converter produces, and callers have to inspect it instead
     * of relying on a model.
     */
    @FormUrlEncoded
    @POST("depositRequestsGet.php")
    Call<Object> depositRequestsGetByPhone(
            @Field("depositedBy") String depositedBy
    );

    /**
     * Sends the user as both depositedBy and userName, with the amount under the key price, not
     * amount.
     */
    @FormUrlEncoded
    @POST("Deposit.php")
    Call<ResponseModel> Deposit(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy,
            @Field("userName") String userName,
            @Field("price") String price
    );

    /**
     * Adds onUPI and app to the tryToDeposit fields and posts under the multipleUPI directory.
     */
    @FormUrlEncoded
    @POST("multipleUPI/depositByMultipleUPIs.php")
    Call<ResponseModel> tryToDepositMultiple(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy,
            @Field("userName") String userName,
            @Field("price") String price,
            @Field("onUPI") String onUPI,
            @Field("app") String app
    );

    /**
     * The four parameters all use the key dummu, and Retrofit adds every one, in order. For
     * example, passing "a","b","c","d" yields dummu=a&dummu=b&dummu=c&dummu=d followed by
     * depositedBy and the rest. Which duplicate the server reads is decided there; the extra name
     * key is unique to this call.
     */
    @FormUrlEncoded
    @POST("z_admin/depositByMultipleUPIs.php")
    Call<ResponseModel> Z_tryToDepositMultiple(
            @Field("dummu") String dummu,
            @Field("dummu") String dummuf,
            @Field("dummu") String dumm,
            @Field("dummu") String dummud,
            @Field("depositedBy") String depositedBy,
            @Field("userName") String userName,
            @Field("price") String price,
            @Field("onUPI") String onUPI,
            @Field("app") String app,
            @Field("name") String name
    );

    /**
     * Three tryToDeposit overloads post to the same path, and Java picks one by argument count: 8
     * here, with onUPI. Every parameter is a String, so adding another overload with 7, 8 or 9
     * parameters would clash with an existing signature and fail to compile.
     */
    @FormUrlEncoded
    @POST("tryToDeposit.php")
    Call<ResponseModel> tryToDeposit(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy,
            @Field("userName") String userName,
            @Field("price") String price,
            @Field("onUPI") String onUPI
    );

    /**
     * The 7-argument overload; it sends no onUPI, byApp or status key at all.
     */
    @FormUrlEncoded
    @POST("tryToDeposit.php")
    Call<ResponseModel> tryToDeposit(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy,
            @Field("userName") String userName,
            @Field("price") String price
    );

    /**
     * The 9-argument overload replaces onUPI with byApp and status. The server therefore gets a
     * different key set from the same path depending on which overload was called.
     */
    @FormUrlEncoded
    @POST("tryToDeposit.php")
    Call<ResponseModel> tryToDeposit(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("depositedBy") String depositedBy,
            @Field("userName") String userName,
            @Field("price") String price,
            @Field("byApp") String byApp,
            @Field("status") String status
    );

    /**
     * Sends only the connection fields with no user key, so nothing in this request narrows the
     * reply to one user.
     */
    @FormUrlEncoded
    @POST("tryToDepositGet.php")
    Call<TryToDepositModel> tryToDepositGet(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * The user goes under withdrawalBy, and a version string is sent with the amount.
     */
    @FormUrlEncoded
    @POST("withdrawalRequest.php")
    Call<ResponseModel> withdrawalRequest(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("withdrawalBy") String withdrawalBy,
            @Field("amount") String amount,
            @Field("version") String version
    );

    /**
     * Reads requests for one withdrawalBy value into a WithdrawModel.
     */
    @FormUrlEncoded
    @POST("withdrawalRequestGet.php")
    Call<WithdrawModel> withdrawalRequestGet(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("withdrawalBy") String withdrawalBy
    );

    /**
     * Bank account details and upiID go in one call. Passing null for either drops that key from
     * the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("addBank.php")
    Call<ResponseModel> addBank(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber,
            @Field("bankAccountNumber") String bankAccountNumber,
            @Field("upiID") String upiID,
            @Field("bankHolderName") String bankHolderName,
            @Field("bankIFSCCode") String bankIFSCCode,
            @Field("bankName") String bankName
    );

    /**
     * Looks up saved bank details by phone number alone.
     */
    @FormUrlEncoded
    @POST("getBank.php")
    Call<BankModel> getBank(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * This lookup and the two below all return UserModel but key the search differently: by phone
     * number, referral code, or imei.
     */
    @FormUrlEncoded
    @POST("getUserByPhoneNumber.php")
    Call<UserModel> getUserByPhoneNumber(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Sends referralCode as the only lookup key.
     */
    @FormUrlEncoded
    @POST("getUserByReferCode.php")
    Call<UserModel> getUserByReferCode(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("referralCode") String referralCode
    );

    /**
     * Sends imei as the only lookup key, the same device value that visited uses.
     */
    @FormUrlEncoded
    @POST("getUserByImei.php")
    Call<UserModel> getUserByImei(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("imei") String imei
    );

    /**
     * Puts amount before phoneNumber, unlike most methods, which lead with the phone number.
     * Positional String arguments make an order slip compile cleanly. utr is the third user value.
     */
    @FormUrlEncoded
    @POST("rfnd_req.php")
    Call<ResponseModel> apply_refund(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("amount") String amount,
            @Field("phoneNumber") String phoneNumber,
            @Field("utr") String utr
    );

    /**
     * Returns refund entries as RefundModelData for one phone number.
     */
    @FormUrlEncoded
    @POST("rfnd_req_get.php")
    Call<RefundModelData> apply_refund_get(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Sends just the connection fields and phoneNumber; nothing beyond the phone number says which
     * record is meant.
     */
    @FormUrlEncoded
    @POST("deleteAccount.php")
    Call<ResponseModel> deleteAccount(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Posts to getAllData.php and reads the body into a single CombinedDataModel for one phone
     * number.
     */
    @FormUrlEncoded
    @POST("getAllData.php")
    Call<CombinedDataModel> getAllDataCombinedDataModel(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * This call and the configuration calls after it send only the four connection fields. With no
     * user key in the request, every caller sends the same body.
     */
    @FormUrlEncoded
    @POST("APPDATAdailyFreeList.php")
    Call<ResponseModelFreeData> dailyFreeList(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Reads app configuration into AppDataModel.
     */
    @FormUrlEncoded
    @POST("APPDATA.php")
    Call<AppDataModel> getAppData(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * The generic return type GenricModel<Z_AdminModel> is kept in the method signature. Retrofit
     * passes the full parameterized type to the converter, so Z_AdminModel is filled inside the
     * wrapper. The four keys are all dummu, sent in order.
     */
    @FormUrlEncoded
    @POST("z_admin/APPDATA.php")
    Call<GenricModel<Z_AdminModel>> Z_getAppData(
            @Field("dummu") String dummu,
            @Field("dummu") String dummuf,
            @Field("dummu") String dummuf1,
            @Field("dummu") String dummuf2
    );

    /**
     * Uses the shared ResponseModel and carries no per-user data.
     */
    @FormUrlEncoded
    @POST("IncrementViewCount.php")
    Call<ResponseModel> IncrementViewCount(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Reads into vipProofModel from get_vip_proof.php.
     */
    @FormUrlEncoded
    @POST("get_vip_proof.php")
    Call<vipProofModel> get_vip_proof(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * The path is proofImageGEt.php with mixed case, and it must stay byte-for-byte as the server
     * expects.
     */
    @FormUrlEncoded
    @POST("proofImageGEt.php")
    Call<PaymentProofModel> getImageProof(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Reads the spin options into SpinModel.
     */
    @FormUrlEncoded
    @POST("APPDATASpinBuy.php")
    Call<SpinModel> getSpinsToBuy(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Reads gateway entries into getWayModel.
     */
    @FormUrlEncoded
    @POST("getGetWay.php")
    Call<getWayModel> getGetWayList(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Reads numbers into WhatsappModel using only the connection fields.
     */
    @FormUrlEncoded
    @POST("get_whatsapp_numbers.php")
    Call<WhatsappModel> getWhatsappList(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Adds one upi value under the multipleUPI directory.
     */
    @FormUrlEncoded
    @POST("multipleUPI/addUPI.php")
    Call<ResponseModel> addUPI(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("upi") String upi
    );

    /**
     * Same file name and reply type as getAllUPIS but under z_admin, so the two differ only by
     * directory. Unlike the other Z_ methods, it sends the named connection keys, not dummu.
     */
    @FormUrlEncoded
    @POST("z_admin/find_upi_below_threshold.php")
    Call<ResponseUPI> Z_getAllUPIS(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Reads the multipleUPI list into ResponseUPI.
     */
    @FormUrlEncoded
    @POST("multipleUPI/find_upi_below_threshold.php")
    Call<ResponseUPI> getAllUPIS(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB
    );

    /**
     * Deletes by id only; the upi string itself is not sent.
     */
    @FormUrlEncoded
    @POST("multipleUPI/deleteUPI.php")
    Call<ResponseModel> deleteUPI(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("id") String id
    );

    /**
     * Sends the id of the entry together with the new upi value.
     */
    @FormUrlEncoded
    @POST("multipleUPI/updateUPI.php")
    Call<ResponseModel> updateUPI(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("id") String id,
            @Field("upi") String upi
    );

    /**
     * Sends only amount and mobile, with no connection fields, and expects an INTENMODEL reply.
     */
    @FormUrlEncoded
    @POST("upitranzact/intent.php")
    Call<INTENMODEL> makeIntent(
            @Field("amount") String amount,
            @Field("mobile") String mobile
    );

    /**
     * Identical fields and reply type to makeIntent; only the path under upitranzact differs, so
     * callers choose the endpoint by method.
     */
    @FormUrlEncoded
    @POST("upitranzact/intent_jdoe.php")
    Call<INTENMODEL> makeIntent_ashok(
            @Field("amount") String amount,
            @Field("mobile") String mobile
    );

    /**
     * Adds customer_name to amount and mobile, and reads the reply into LuckyPayModel.
     */
    @FormUrlEncoded
    @POST("theluckypay/pay.php")
    Call<LuckyPayModel> makeIntentLucky(
            @Field("amount") String amount,
            @Field("mobile") String mobile,
            @Field("customer_name") String customer_name
    );

    /**
     * Keyed by phoneNumber with the connection fields, returning the shared ResponseModel.
     */
    @FormUrlEncoded
    @POST("makePaymentBlockUser.php")
    Call<ResponseModel> makePaymentBlockUser(
            @Field("servernameDB") String servernameDB,
            @Field("usernameDB") String usernameDB,
            @Field("passwordDB") String passwordDB,
            @Field("databaseDB") String databaseDB,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * Uses snake_case keys fullname, phone_number and total_amount instead of the camelCase keys
     * used elsewhere. Renaming them would change what the server receives.
     */
    @FormUrlEncoded
    @POST("update.php")
    Call<ResponseModel> updateInWooCommerce(
            @Field("fullname") String fullname,
            @Field("phone_number") String phone_number,
            @Field("total_amount") String total_amount
    );

    /**
     * Sends mobile, cust_name, email and amount, and reads the reply as the shared ResponseModel.
     */
    @FormUrlEncoded
    @POST("payint.php")
    Call<ResponseModel> neoxIntent(
            @Field("mobile") String mobile,
            @Field("cust_name") String cust_name,
            @Field("email") String email,
            @Field("amount") String amount
    );

    /**
     * Same four keys as the previous method on another path. The reply is a raw JsonObject, so
     * callers read its members by name and nothing at compile time checks the shape.
     */
    @FormUrlEncoded
    @POST("p.php")
    Call<JsonObject> payGicIntent(
            @Field("mobile") String mobile,
            @Field("cust_name") String cust_name,
            @Field("email") String email,
            @Field("amount") String amount
    );

}
