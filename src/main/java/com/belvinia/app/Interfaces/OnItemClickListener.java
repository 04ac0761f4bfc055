/*
 * Callback contract reporting a clicked list item's position and its id string.
 */
package com.belvinia.app.Interfaces;

public interface OnItemClickListener {
   void onItemClick(int pos,String id);

}
