/*
 * Keeps a fixed table of 76 German city names and matches user input against it by substring,
 * mapping a city to a position, a stored name or a weather page URL. It also manages a one-column
 * SQLite table, TBLIL, through VeriTabani, which holds a placeholder row "AAA" plus at most one
 * chosen city name. tabloilekle stores a city and tablooku reads one back into the shared
 * sonucistatistik array, while tablosil and the tablobosekle methods reset or seed the table. Each
 * database method opens its own VeriTabani and closes it before returning.
 */
package com.bramevo.havadurumu.almanya;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class slctler {
    /**
     * Result buffer returned by tablooku, which only ever writes slot 0; the other four slots keep
     * these initial values, and callers get this same array object rather than a copy.
     */
    String[] sonucistatistik = {"AAA", "AAA", "AAA", "", ""};

    /**
     * City names, 0-based: Berlin is position 0 and Erlangen is position 75. cityindex and
     * findcity scan this array in order, so the earlier of two matching entries always wins.
     */
    String[] cityind = {"Berlin", "Hamburg", "München", "Köln", "Frankfurt am Main", "Düsseldorf", "Stutgart", "Dortmund", "Essen", "Bremen",
            "Dresden", "Hannover", "Leipzig", "Duisburg", "Nürnberg", "Bochum", "Wuppertal", "Bielefeld", "Bonn", "Mannheim", "Münster",
            "Karlsruhe", "Wiesbaden", "Augsburg", "Gelsenkirchen", "Mönchengladbach", "Braunschweig", "Chemnitz", "Aachen",
            "Kiel", "Halle", "Magdeburg", "Krefeld", "Lübeck", "Oberhausen", "Freiburg", "Erfurt", "Mainz",
            "Rostock", "Kassel", "Hagen", "Hamm", "Saarbrücken", "Mülheim an der Ruhr", "Leverkusen", "Ludwigshafen",
            "Oldenburg", "Potsdam", "Solingen", "Herne", "Osnabrück", "Neuss", "Heidelber", "Darmstadt", "Paderborn", "Regensburg", "Ingolstadt", "Würzburg",
            "Wolfsburg", "Bottrop", "Ulm", "Heilbronn", "Recklinghausen", "Göttingen", "Fürth", "Pforzheim", "Offenbach am Main",
            "Remscheid", "Reutlingen", "Bergisch Gladbach", "Bremerhaven", "Koblenz", "Jena", "Trier", "Moers", "Erlangen"};
    /**
     * Returns the same fixed identifier string on every call.
     */
    String adid() {
        return "ca-app-pub-0000000000000000/0000000000";
    }
    /**
     * Returns the position of the first entry that contains cityname as a case-sensitive
     * substring, for example "Dort" gives 7. When nothing matches it also returns 0, which cannot
     * be told apart from a real match on Berlin. An empty cityname matches every entry, so it
     * returns 0 too.
     */
    int cityindex(String cityname) {
        int gonderilecek=0;
        for (int c = 0; c < cityind.length; c++) {
            // contains does substring matching, so a partial name can land on an earlier city:
            // "Ham" matches Hamburg at position 1 before Hamm at position 41.
            if (cityind[c].contains(cityname)) {
                gonderilecek=c;
                break;
            }}
        return gonderilecek;
    }
    /**
     * Maps a city number to its weather page URL. The numbers run from 1 to 76, one more than the
     * city's position in cityind: Hamburg sits at position 1 and is case 2. Any other value,
     * including 0 and negatives, hits no case and returns the empty string.
     */
    String cityurl (int cityid) {
        String urls="";
        switch (cityid) {
            case 1: urls = "http://www.zoover.de/deutschland/brandenburg/berlin/wetter"; break;
            case 2: urls = "http://www.zoover.de/deutschland/hamburg/hamburg/wetter"; break;
            case 3: urls = "http://www.zoover.de/deutschland/bayern/munchen/wetter"; break;
            case 4: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/koln/wetter"; break;
            case 5: urls = "http://www.zoover.de/deutschland/hessen/frankfurt-am-main/wetter"; break;
            case 6: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/dusseldorf/wetter"; break;
            case 7: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/stuttgart/wetter"; break;
            case 8: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/dortmund/wetter"; break;
            case 9: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/essen/wetter"; break;
            case 10: urls = "http://www.zoover.de/deutschland/bremen/bremen/wetter"; break;
            case 11: urls = "http://www.zoover.de/deutschland/sachsen/dresden/wetter"; break;
            case 12: urls = "http://www.zoover.de/deutschland/niedersachsen/hannover/wetter"; break;
            case 13: urls = "http://www.zoover.de/deutschland/sachsen/leipzig/wetter"; break;
            case 14: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/duisburg/wetter"; break;
            case 15: urls = "http://www.zoover.de/deutschland/bayern/nurnberg/wetter"; break;
            case 16: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/bochum/wetter"; break;
            case 17: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/wuppertal/wetter"; break;
            case 18: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/bielefeld/wetter"; break;
            case 19: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/bonn/wetter"; break;
            case 20: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/mannheim/wetter"; break;
            case 21: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/munster/wetter"; break;
            case 22: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/karlsruhe/wetter"; break;
            case 23: urls = "http://www.zoover.de/deutschland/hessen/wiesbaden/wetter"; break;
            case 24: urls = "http://www.zoover.de/deutschland/bayern/augsburg/wetter"; break;
            case 25: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/gelsenkirchen/wetter"; break;
            case 26: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/monchengladbach/wetter"; break;
            case 27: urls = "http://www.zoover.de/deutschland/niedersachsen/braunschweig/wetter"; break;
            case 28: urls = "http://www.zoover.de/deutschland/sachsen/chemnitz/wetter"; break;
            case 29: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/aachen/wetter"; break;
            case 30: urls = "http://www.zoover.de/deutschland/schleswig-holstein/kiel/wetter"; break;
            case 31: urls = "http://www.zoover.de/deutschland/sachsen-anhalt/halle/wetter"; break;
            case 32: urls = "http://www.zoover.de/deutschland/sachsen-anhalt/magdeburg/wetter"; break;
            case 33: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/krefeld/wetter"; break;
            case 34: urls = "http://www.zoover.de/deutschland/schleswig-holstein/lubeck/wetter"; break;
            case 35: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/oberhausen/wetter"; break;
            case 36: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/freiburg/wetter"; break;
            case 37: urls = "http://www.zoover.de/deutschland/thuringen/erfurt/wetter"; break;
            case 38: urls = "http://www.zoover.de/deutschland/rheinland-pfalz/mainz/wetter"; break;
            case 39: urls = "http://www.zoover.de/deutschland/mecklenburg-vorpommern/rostock/wetter"; break;
            case 40: urls = "http://www.zoover.de/deutschland/hessen/kassel/wetter"; break;
            case 41: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/hagen/wetter"; break;
            case 42: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/hamm/wetter"; break;
            case 43: urls = "http://www.zoover.de/deutschland/saarland/saarbrucken/wetter"; break;
            case 44: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/mulheim-an-der-ruhr/wetter"; break;
            case 45: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/leverkusen/wetter"; break;
            case 46: urls = "http://www.zoover.de/deutschland/rheinland-pfalz/ludwigshafen/wetter"; break;
            case 47: urls = "http://www.zoover.de/deutschland/niedersachsen/oldenburg/wetter"; break;
            case 48: urls = "http://www.zoover.de/deutschland/brandenburg/potsdam/wetter"; break;
            case 49: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/solingen/wetter"; break;
            case 50: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/herne/wetter"; break;
            case 51: urls = "http://www.zoover.de/deutschland/niedersachsen/osnabruck/wetter"; break;
            case 52: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/neuss/wetter"; break;
            case 53: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/heidelberg/wetter"; break;
            case 54: urls = "http://www.zoover.de/deutschland/hessen/darmstadt/wetter"; break;
            case 55: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/paderborn/wetter"; break;
            case 56: urls = "http://www.zoover.de/deutschland/bayern/regensburg/wetter"; break;
            case 57: urls = "http://www.zoover.de/deutschland/bayern/ingolstadt/wetter"; break;
            case 58: urls = "http://www.zoover.de/deutschland/bayern/wurzburg/wetter"; break;
            case 59: urls = "http://www.zoover.de/deutschland/niedersachsen/wolfsburg/wetter"; break;
            case 60: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/bottrop/wetter"; break;
            case 61: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/ulm/wetter"; break;
            case 62: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/heilbronn/wetter"; break;
            case 63: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/recklinghausen/wetter"; break;
            case 64: urls = "http://www.zoover.de/deutschland/niedersachsen/gottingen/wetter"; break;
            case 65: urls = "http://www.zoover.de/deutschland/bayern/furth/wetter"; break;
            case 66: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/pforzheim/wetter"; break;
            case 67: urls = "http://www.zoover.de/deutschland/hessen/offenbach/wetter"; break;
            case 68: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/remscheid/wetter"; break;
            case 69: urls = "http://www.zoover.de/deutschland/baden-wurttemberg/reutlingen/wetter"; break;
            case 70: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/bergisch-gladbach/wetter"; break;
            case 71: urls = "http://www.zoover.de/deutschland/niedersachsen/bremerhaven/wetter"; break;
            case 72: urls = "http://www.zoover.de/deutschland/rheinland-pfalz/koblenz/wetter"; break;
            case 73: urls = "http://www.zoover.de/deutschland/thuringen/jena/wetter"; break;
            case 74: urls = "http://www.zoover.de/deutschland/rheinland-pfalz/trier/wetter"; break;
            case 75: urls = "http://www.zoover.de/deutschland/nordrhein-westfalen/moers/wetter"; break;
            case 76: urls = "http://www.zoover.de/deutschland/bayern/erlangen/wetter"; break;
        }
        return urls;
    }
    /**
     * Uses the same first-substring-match scan as cityindex but returns the full stored spelling,
     * so findcity("Frank") gives "Frankfurt am Main". When nothing matches it returns the sentinel
     * text "city error" rather than null.
     */
    String findcity(String cityname){
        String foundedcity="city error";
            for (int c=0;c<cityind.length;c++) {
                if (cityind[c].contains(cityname)) {
                    foundedcity = cityind[c];
                    break;
                }}
        return foundedcity;
    }
    /**
     * Empties TBLIL by dropping it and recreating it with its single non-null text column. The
     * DROP is guarded by IF EXISTS, so this also works when the table has never been created.
     */
    void tablosil(Context cont){
        VeriTabani v1 = new VeriTabani(cont);
        SQLiteDatabase db = v1.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS TBLIL");
        String sorgu = "CREATE  TABLE TBLIL (IL_ADI TEXT NOT NULL);";
        db.execSQL(sorgu);
        v1.close();
    }
    /**
     * Creates TBLIL if it is missing and appends one "AAA" row. The column has no uniqueness rule,
     * so each call adds another duplicate row; tablooku calls this on every read.
     */
    void tablobosekle(Context cont){
        VeriTabani v1 = new VeriTabani(cont);
        SQLiteDatabase db = v1.getWritableDatabase();
        String sorgu = "CREATE TABLE IF NOT EXISTS TBLIL (IL_ADI TEXT NOT NULL)";
        db.execSQL(sorgu);
        ContentValues cv1 = new ContentValues();
        cv1.put("IL_ADI", "AAA");
        // insertOrThrow raises an SQLException instead of returning -1 when the insert fails.
        db.insertOrThrow("TBLIL",null,cv1);
        v1.close();
    }
    /**
     * Resets the table through tablosil before inserting, so TBLIL ends with exactly one "AAA"
     * row, not one more on top of the old rows.
     */
    void tablobosekle2(Context cont){
        VeriTabani v1 = new VeriTabani(cont);
        SQLiteDatabase db = v1.getWritableDatabase();
        // tablosil opens and closes its own VeriTabani instance, separate from v1, to drop and
        // recreate the table.
        tablosil(cont);
        // After tablosil this CREATE is a no-op, because the table already exists again.
        String sorgu = "CREATE TABLE IF NOT EXISTS TBLIL (IL_ADI TEXT NOT NULL)";
        db.execSQL(sorgu);
        ContentValues cv1 = new ContentValues();
        cv1.put("IL_ADI", "AAA");
        db.insertOrThrow("TBLIL",null,cv1);
        v1.close();
    }
    /**
     * Replaces the table's contents with two rows, "AAA" followed by gelenil, so only the most
     * recently stored city is kept.
     */
    void tabloilekle(Context cont, String gelenil){
        VeriTabani v1 = new VeriTabani(cont);
        SQLiteDatabase db = v1.getWritableDatabase();
        tablosil(cont);
        String sorgu = "CREATE TABLE IF NOT EXISTS TBLIL (IL_ADI TEXT NOT NULL)";
        db.execSQL(sorgu);
        ContentValues cv1 = new ContentValues();
        cv1.put("IL_ADI", "AAA");
        db.insertOrThrow("TBLIL",null,cv1);
        // put overwrites the IL_ADI value in the same ContentValues, so the second insert stores
        // gelenil and not a second "AAA". A null gelenil breaks the NOT NULL rule, and
        // insertOrThrow then throws.
        cv1.put("IL_ADI", gelenil);
        db.insertOrThrow("TBLIL",null,cv1);
        v1.close();
    }


    /**
     * Reads the stored city into sonucistatistik[0] and returns the whole array. It first calls
     * tablobosekle, so the table always exists and gains another "AAA" row before the query.
     */
    String[] tablooku(Context cont){
        VeriTabani v1 = new VeriTabani(cont);
        SQLiteDatabase db = v1.getReadableDatabase();
        tablobosekle(cont);
        // Groups by IL_ADI, so duplicate values come back as a single row each: rows AAA, AAA,
        // Köln yield two cursor rows.
        Cursor okunanlar = db.query("TBLIL", new String[]
                        {"IL_ADI"},
                null,
                null,
                "IL_ADI",
                null,
                null);
        try{
            if (okunanlar != null){
                // moveToFirst followed by moveToNext means the loop body never sees the cursor's
                // first row. Each later row overwrites slot 0, so the last row read wins. When
                // only one distinct value exists, slot 0 keeps whatever it already held, which
                // starts as "AAA".
                okunanlar.moveToFirst();
                while(okunanlar.moveToNext()){
                    // getColumnIndex is resolved on each pass; the query selects only IL_ADI, so
                    // this is always column 0.
                    sonucistatistik[0] = okunanlar.getString(okunanlar.getColumnIndex("IL_ADI"));
                }
                if(db.isOpen()){
                    db.close();
                }
            }else{
                sonucistatistik[0] = "AAA";
            }
        }catch(Exception e){
            sonucistatistik[0] = "AAA";
        }finally{
            if (okunanlar!=null && !okunanlar.isClosed())
                okunanlar.close();
            if (db.isOpen())
                db.close();
        }

        return sonucistatistik;
    }

}
