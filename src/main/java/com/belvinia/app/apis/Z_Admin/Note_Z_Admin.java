/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.belvinia.app.apis.Z_Admin;

public class Note_Z_Admin
{
}
