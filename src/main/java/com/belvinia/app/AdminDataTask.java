/*
 * Enqueues Z_getAppData through the admin API controller and returns at once. The answer arrives
 * later in AdminDataCallback.
 */
package com.belvinia.app;

import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.Z_Admin.ApiController_z_admin;

//Api call admin controller
class AdminDataTask implements Runnable {
    @Override
    public final void run() {
        ApiInterface api = ApiController_z_admin.getInstance().getApi();
        api.Z_getAppData("localhost", "db_user", "YOUR_DB_PASSWORD", "app_database").enqueue(new AdminDataCallback());
    }

    public AdminDataTask() {
    }
}
