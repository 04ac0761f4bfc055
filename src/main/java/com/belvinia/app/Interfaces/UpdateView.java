/*
 * Callback contract asking a view to refresh for one list position.
 */
package com.belvinia.app.Interfaces;

public interface UpdateView {

    void update(int position);

}
