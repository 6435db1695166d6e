/*
 * Immutable pair of a contact's row id and its display name.
 */
package com.welsarex.sureliptype;

public record ContactInfo(long id, String displayName) {}
