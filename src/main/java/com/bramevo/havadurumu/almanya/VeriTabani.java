package com.bramevo.havadurumu.almanya;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VeriTabani extends SQLiteOpenHelper 
{
  private static final String VERITABANI_ADI = "liste"; // veritabanimizin adi
  /**
   * Raising SURUM makes onUpgrade run on existing databases.
   */
  private static final int SURUM = 1; // veritabanimizin surumu
 
  // Veritabani olusturucu
  public VeriTabani(Context bilgi) {
    super(bilgi, VERITABANI_ADI, null, SURUM);
  }
 
  // "TBLIL" adinda bir veritabani tablosu olusturuyoruz ve 
  // "IL_ADI" adinda bir sutun ekliyoruz.
  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE  TABLE TBLIL (IL_ADI TEXT NOT NULL);");
  }
 
  @Override
  public void onUpgrade(SQLiteDatabase db, int eskiSurum, int yeniSurum) {
    // Any version change drops TBLIL, so stored city names are lost and the table starts empty.
    db.execSQL("DROP TABLE IF EXISTS TBLIL");
    onCreate(db);
  }
 
}
