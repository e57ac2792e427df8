/*
 * A single callback that receives one String of base SQLite data.
 */
package com.telvadex.wisdompen.interfaces;

public interface InitSQLiteInterface {
  void getBaseSQLiteData(String xmlData);

}
