/*
 * Stores account info and dictionary lists as JSON strings in SpUtils key-value storage and reads
 * them back. Loaders return null when nothing is stored. saveDictionaryList picks a key from its
 * numeric type, and loadCarTypes reads back the list saved under type 5.
 */
package app.data.storage;

import android.text.TextUtils;

import app.util.SpUtils;

import com.alibaba.fastjson.JSON;
import com.ixlerex.owner.bean.AccountInfo;
import com.ixlerex.owner.bean.DictionaryData;

import java.util.List;

public class AccountStorage {

    public static AccountInfo loadAccountInfo() {
        String value = SpUtils.getString("account_info");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Malformed stored JSON is printed and reported as null, so callers see the same result as
        // when nothing is stored.
        try {
            return JSON.parseObject(value, AccountInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<DictionaryData> loadCarTypes() {
        String value = SpUtils.getString("car_type");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Unlike loadAccountInfo, parse exceptions here are not caught and reach the caller.
        return JSON.parseArray(value, DictionaryData.class);
    }

    public static String loadPhone() {
        return SpUtils.getString("phone");
    }

    public static void saveAccountInfo(AccountInfo accountInfo) {
        // A null argument leaves any previously stored account info in place rather than clearing
        // it.
        if (accountInfo == null) {
            return;
        }
        SpUtils.putString("account_info", JSON.toJSONString(accountInfo));
    }

    public static void saveDictionaryList(int type, List<DictionaryData> dictionaryDatas) {
        // Types 1 to 5 map to the color, license type, length, exception tag and car type keys,
        // and any other type stores nothing. For example, type 5 writes car_type, which
        // loadCarTypes later reads.
        switch (type) {
            case 4:
                SpUtils.putString("car_exception_tag", JSON.toJSONString(dictionaryDatas));
                break;
            case 5:
                SpUtils.putString("car_type", JSON.toJSONString(dictionaryDatas));
                break;
            case 2:
                SpUtils.putString("car_license_type", JSON.toJSONString(dictionaryDatas));
                break;
            case 1:
                SpUtils.putString("car_color", JSON.toJSONString(dictionaryDatas));
                break;
            case 3:
                SpUtils.putString("car_length", JSON.toJSONString(dictionaryDatas));
                break;
        }
    }
}
