/*
 * Declares an empty public class with no fields or methods.
 */
package com.telvadex.wisdompen;

public class DataBindingInfo {
}
