/*
 * Holds the fixed values the app shares: FCM message keys, the JSON field names for each server
 * request and reply, the server base addresses, the navigation menu table and a table of
 * credit-score help text as title and body pairs. Every member is static, so callers read values
 * straight off the class and no instance or setup call is needed. Keys are grouped by request, and
 * a field name that several requests use, such as "user_token", is declared again in each group
 * instead of being reused, so many constants hold the same string. Most base addresses end in a
 * question mark so that a query string can follow directly; the FCM register, notification and
 * ads-id addresses do not. MENU has seven rows, each pairing a string resource id with a drawable
 * resource id in that column order, and every row uses the same drawable.
 */
package creditscore.cs.Utils;

import creditscore.cs.R;

/**
 * Has only static members and no declared constructor, so Java supplies a public no-argument one;
 * an instance would carry no state of its own, and every value is reached through the class name.
 * The static final String fields are compile-time constants, so their values are copied into each
 * class that uses them, and changing a literal here needs those classes rebuilt to take effect.
 */
public class Constant {

    /**
     * Stands outside the JSON and URL groups below and is a plain fixed value; because every use
     * reads this one field, changing the literal changes it wherever it is used, and its letters
     * are case-sensitive in any string comparison.
     */
    public static final String SENDER_NAME = "BONANZ";
    /**
     * Its value is a camelCase word, unlike the snake_case JSON keys further down; string keys
     * match only letter for letter, so whatever builds or reads an FCM payload must use exactly
     * this spelling for the lookup to succeed.
     */
    public static final String FCM_KEY = "whichFragment";
    /**
     * Differs from JSON_KEY_NOTIFICATION_ARRAY only by the missing final "s", so the two cannot be
     * swapped: a lookup with one never finds a value stored under the other.
     */
    public static final String FCM_NOTIFICATION = "notification";
    /**
     * Holds the same string as JSON_KEY_EARNING_RECHARGE, so comparing a received value against
     * either constant gives the same result even though they sit in unrelated groups.
     */
    public static final String FCM_RECHARGE = "recharge";

    /*####################################  JSON KEY  ####################################################################################################################*/

    public static final String JSON_KEY_SUCCESS = "success";
    /**
     * Its value is identical to JSON_KEY_NOTIFICATION_MESSAGE, so the two keys cannot be told
     * apart by value.
     */
    public static final String JSON_KEY_MESSAGE = "message";

        /*-----  Ads Json Key  -----*/

    public static final String JSON_KEY_ADS_FB_INTERS = "f_inters";
    /**
     * The four ad keys form two pairs, one per provider named in the constant, each with an
     * interstitial and a banner entry; only the f_ or a_ prefix tells providers apart, so swapping
     * a prefix would read the other provider's value without any error.
     */
    public static final String JSON_KEY_ADS_FB_BANNER = "f_banner";

    /**
     * Mirrors the FB pair above: same "_inters" and "_banner" endings, different prefix. Code that
     * picks a provider by key must keep the prefix and the ending matched, or it would read a
     * banner value where an interstitial one is expected.
     */
    public static final String JSON_KEY_ADS_ADMOB_INTERS = "a_inters";
    /**
     * Together with JSON_KEY_ADS_ADMOB_INTERS this completes the second pair; no other group
     * reuses these four names, so renaming one affects only ad lookups.
     */
    public static final String JSON_KEY_ADS_ADMOB_BANNER = "a_banner";

        /*-----  Login Json Key  -----*/

    public static final String JSON_KEY_LOGIN_MOBILE = "user_mob";
    /**
     * Same value as JSON_KEY_REG_PASSWORD, and JSON_KEY_LOGIN_MOBILE shares "user_mob" with
     * JSON_KEY_REG_MOBILE, so login and registration send the credentials under one pair of field
     * names; changing one side alone would split them.
     */
    public static final String JSON_KEY_LOGIN_PASSWORD = "user_pwd";
    /**
     * The third "fcm_token" in the file, after the register and FCM-register groups use the same
     * string; all three name one field, so they must stay equal for the server to see one token
     * field.
     */
    public static final String JSON_KEY_LOGIN_FCM_TOKEN = "fcm_token";
    /**
     * Differs from the registration key "device_imei", so the two IMEI keys are not
     * interchangeable even though both hold an IMEI by name: login sends "imei" and registration
     * sends "device_imei".
     */
    public static final String JSON_KEY_LOGIN_IMEI = "imei";

    /**
     * Unlike most keys this one is camelCase; JSON member names are case-sensitive, so a reply
     * carrying "isuploadscreenshot" or "is_upload_screenshot" would not match.
     */
    public static final String JSON_KEY_LOGIN_IS_UPLOAD = "isUploadScreenshot";
    /**
     * A bare "date", distinct from the date group's "currentdate" and from the "date_to_count" key
     * shared by the Paytm, impression and click groups; mixing these would read a different field
     * or none.
     */
    public static final String JSON_KEY_LOGIN_DATE = "date";
    /**
     * Plain "token" is a separate name from both "user_token" and "fcm_token"; a lookup with this
     * constant finds neither of those fields, and they do not find this one.
     */
    public static final String JSON_KEY_LOGIN_TOKEN = "token";
    /**
     * Three referral-related keys exist with different values: this one,
     * JSON_KEY_REG_REFERRAL_CODE ("user_ref_code") and JSON_KEY_REFERRAL_CODE ("count_the_refer"),
     * so each addresses its own field.
     */
    public static final String JSON_KEY_LOGIN_REFER = "refer";
    /**
     * Bare "name" differs from "user_name", which registration and the referral list use, so a
     * name read with this key does not pick up either of those fields.
     */
    public static final String JSON_KEY_LOGIN_NAME = "name";
    /**
     * A single plain word that no other constant in the file shares, so changing it touches only
     * the lookup that uses this field.
     */
    public static final String JSON_KEY_LOGIN_YOUTUBE = "youtube";

        /*-----  Register Json Key  -----*/

    public static final String JSON_KEY_REG_NAME = "user_name";
    /**
     * Registration keys follow a "user_" prefix pattern (user_name, user_gender, user_dob and so
     * on), though the IMEI key below breaks it with "device_imei".
     */
    public static final String JSON_KEY_REG_GENDER = "user_gender";
    /**
     * Like every key here, it names only the field; the file puts no format on the date-of-birth
     * value placed under it.
     */
    public static final String JSON_KEY_REG_DOB = "user_dob";
    /**
     * Same value as JSON_KEY_LOGIN_MOBILE, so registering and logging in use one mobile field
     * name; the history and referral groups use the different name "mobile".
     */
    public static final String JSON_KEY_REG_MOBILE = "user_mob";
    /**
     * Spelled "user_device_id", while the date group uses "user_dev_id"; the two keys are not
     * equal strings, so one cannot stand in for the other.
     */
    public static final String JSON_KEY_REG_DEVICE_ID = "user_device_id";
    /**
     * Breaks the "user_" pattern of this group and differs from the login key "imei", so
     * registration and login carry the IMEI under different names.
     */
    public static final String JSON_KEY_REG_IMEI1 = "device_imei";
    /**
     * Equal to JSON_KEY_LOGIN_PASSWORD; both constants resolve to the same field name, so either
     * can be used with the same effect.
     */
    public static final String JSON_KEY_REG_PASSWORD = "user_pwd";
    /**
     * Uses "user_ver", while the Paytm group sends its version under "app_version"; the two are
     * separate field names.
     */
    public static final String JSON_KEY_REG_VERSION = "user_ver";
    /**
     * Differs from the login key "refer" and the referral key "count_the_refer"; of the three,
     * only this one is used by the registration group.
     */
    public static final String JSON_KEY_REG_REFERRAL_CODE = "user_ref_code";
    /**
     * Repeats the "fcm_token" string used by login and FCM registration; all three must change
     * together if the server renames the field.
     */
    public static final String JSON_KEY_REG_FCM_TOKEN = "fcm_token";

        /*-----  Date Json Key  -----*/

    public static final String JSON_KEY_DATE_CURRENT = "currentdate";
    /**
     * Spelled "user_dev_id", shorter than registration's "user_device_id"; JSON names match only
     * exactly, so these address different fields.
     */
    public static final String JSON_KEY_DATE_DEVICE_ID = "user_dev_id";
    /**
     * Despite the ACCOUNT_ID name, the value is "user_token", the same string as every *_USER_ID
     * key and JSON_KEY_NOTIFICATION_TOKEN.
     */
    public static final String JSON_KEY_DATE_ACCOUNT_ID = "user_token";

        /*-----  Register FCM Json Key  -----*/

    public static final String JSON_KEY_FCM_REG_USER_TOKEN = "user_token";
    /**
     * Pairs with JSON_KEY_FCM_REG_USER_TOKEN ("user_token") so this request carries both the user
     * token and the FCM token under two distinct names.
     */
    public static final String JSON_KEY_FCM_REG_TOKEN = "fcm_token";

        /*-----  Get Task Json Key  -----*/

    public static final String JSON_KEY_GET_TASK_ARRAY = "task";
    /**
     * Same string as JSON_KEY_GET_TASK_ARRAY; in any one JSON object both constants look up the
     * same member, so they can only mean different things if they are read at different levels of
     * nesting.
     */
    public static final String JSON_KEY_GET_TASK_ID = "task";
    /**
     * Shares no value with the ads group keys above ("f_inters", "a_banner" and the rest), so it
     * is a separate field from the per-provider ad keys.
     */
    public static final String JSON_KEY_GET_TASK_ADS = "source_ad";
    /**
     * One of three rate keys in this group, with "imp_rate" and "install_rate"; each is its own
     * field, and the file sets no range or unit for their values.
     */
    public static final String JSON_KEY_GET_TASK_CLICK_RATE = "click_rate";
    public static final String JSON_KEY_GET_TASK_IMP_RATE = "imp_rate";
    /**
     * All lower case with no separator, like "isvalidclick" below; a reply using "is_click" or
     * "isClick" would not match.
     */
    public static final String JSON_KEY_GET_TASK_IS_CLICK = "isclick";
    /**
     * A separate field from "isclick"; the two names differ in full, so reading one never returns
     * the other's value.
     */
    public static final String JSON_KEY_GET_TASK_IS_VALID_CLICK = "isvalidclick";
    /**
     * The third rate key, alongside "click_rate" and "imp_rate"; only the word before "_rate"
     * tells them apart.
     */
    public static final String JSON_KEY_GET_TASK_INSTALL_RATE = "install_rate";

    /**
     * The counter keys use a "_count" suffix ("click_count", "impression_count"), while the total
     * below uses bare "impression".
     */
    public static final String JSON_KEY_GET_TASK_SUCCESS_CLICK = "click_count";
    /**
     * Shares the "impression" stem with the total key and with JSON_KEY_EARNING_IMPRESSION_AMOUNT,
     * but JSON lookups match whole names, so the three are distinct fields.
     */
    public static final String JSON_KEY_GET_TASK_SUCCESS_IMPRESSION = "impression_count";
    /**
     * Bare "impression" is a prefix of "impression_count", yet a lookup with it finds only a
     * member named exactly "impression".
     */
    public static final String JSON_KEY_GET_TASK_TOTAL_IMPRESSION = "impression";
    /**
     * One of many constants holding "user_token"; they name the same field and must change
     * together if the server renames it.
     */
    public static final String JSON_KEY_GET_TASK_USER_ID = "user_token";

        /*-----   Wallet Json Key  -----*/

    public static final String JSON_KEY_WALLET_MIN_AMOUNT = "min_amount";
    /**
     * "total_amount" differs from the recharge-request and history key "amount" and from
     * "min_amount" above it, so wallet totals are read under their own name.
     */
    public static final String JSON_KEY_WALLET_AMOUNT = "total_amount";
    /**
     * Equal to the other user-id keys; any of them could be used here with the same result, since
     * all resolve to "user_token".
     */
    public static final String JSON_KEY_WALLET_USER_ID = "user_token";

        /*-----   RRA(Recharge Request Amount) Json Key-----*/

    public static final String JSON_KEY_RRA_AMOUNT = "amount";
    /**
     * Same "user_token" value, and JSON_KEY_RRA_AMOUNT shares "amount" with
     * JSON_KEY_HISTORY_AMOUNT, so this request and the history rows use the same amount field
     * name.
     */
    public static final String JSON_KEY_RRA_USER_ID = "user_token";

        /*-----   History Json Key  -----*/
    public static final String JSON_KEY_HISTORY_ARRAY = "history";

    /**
     * The keys from here to the operator key name fields of one history entry inside the "history"
     * array; each is looked up per entry.
     */
    public static final String JSON_KEY_HISTORY_ID = "id";
    /**
     * The value is "mobile", not "user_mob" as in login and registration, and it equals
     * JSON_KEY_REFERRAL_USER_MOBILE.
     */
    public static final String JSON_KEY_HISTORY_NUMBER = "mobile";
    /**
     * Equal to JSON_KEY_RRA_AMOUNT, so both groups read and write the same field name "amount".
     */
    public static final String JSON_KEY_HISTORY_AMOUNT = "amount";
    /**
     * Bare "date", a different name from "currentdate" and "date_to_count", so a history date is
     * read only under this exact spelling.
     */
    public static final String JSON_KEY_HISTORY_DATE = "date";
    /**
     * The only key with "recharge_status"; it differs from the bare "recharge" used by
     * FCM_RECHARGE and the earning group.
     */
    public static final String JSON_KEY_HISTORY_STATUS = "recharge_status";
    /**
     * Not shared by any other group, so a rename here affects history entries alone.
     */
    public static final String JSON_KEY_HISTORY_OPERATOR = "operator";

    /**
     * Declared after the entry fields but holding the same "user_token" string as every other
     * user-id key in the file.
     */
    public static final String JSON_KEY_HISTORY_USER_ID = "user_token";

        /*-----   Referral Json Key  -----*/

    public static final String JSON_ARRAY_KEY_REFERRAL_USER = "users";

    /**
     * Equal to JSON_KEY_REG_NAME, so referral entries and registration use one name field,
     * distinct from the login key "name".
     */
    public static final String JSON_KEY_REFERRAL_USER_NAME = "user_name";
    /**
     * Same "mobile" value as JSON_KEY_HISTORY_NUMBER rather than the "user_mob" of login and
     * registration.
     */
    public static final String JSON_KEY_REFERRAL_USER_MOBILE = "mobile";
    /**
     * The name says CODE but the value is "count_the_refer"; it matches neither "user_ref_code"
     * nor "refer", so it is a separate field.
     */
    public static final String JSON_KEY_REFERRAL_CODE = "count_the_refer";
    /**
     * Not shared by any other group; "sub_count" follows the snake_case style of most keys here.
     */
    public static final String JSON_KEY_REFERRAL_SUB_USER_COUNT = "sub_count";

        /*-----   Paytm Json Key  -----*/

    public static final String JSON_KEY_PAYTM_USER_ID = "user_token";
    /**
     * camelCase like "isUploadScreenshot" and "flagReturn", while the rest of this group is
     * snake_case; the exact case has to be kept for matching.
     */
    public static final String JSON_KEY_PAYTM_FLAG = "paytmFlag";
    /**
     * The Paytm keys share a "user_rec_" prefix for mobile, amount and QR; only the ending tells
     * them apart.
     */
    public static final String JSON_KEY_PAYTM_MOBILE = "user_rec_mob";
    /**
     * "user_rec_amt" is a separate name from "amount" and "total_amount", so the Paytm request
     * amount never collides with wallet or history amounts.
     */
    public static final String JSON_KEY_PAYTM_AMOUNT = "user_rec_amt";
    /**
     * Differs from JSON_KEY_SCREENSHOT ("user_rec_qr") only by the "paytm_" segment, so a
     * misspelling here can match the other field.
     */
    public static final String JSON_KEY_PAYTM_QR = "user_rec_paytm_qr";
    /**
     * Abbreviated "pack_name", which differs from the app-installed key "pkg_nme"; they are
     * separate fields and must keep their own spellings.
     */
    public static final String JSON_KEY_PAYTM_PACKAGE_NAME = "pack_name";
    /**
     * "app_version" differs from registration's "user_ver", so the version is sent under different
     * names by the two requests.
     */
    public static final String JSON_KEY_PAYTM_VERSION = "app_version";
    /**
     * Shares "date_to_count" with the impression and click groups, so all three send their date
     * under one field name.
     */
    public static final String JSON_KEY_PAYTM_DATE = "date_to_count";

    /**
     * Sits outside the Paytm block but shares its "user_rec_" prefix; "user_rec_qr" is a distinct
     * name from "user_rec_paytm_qr".
     */
    public static final String JSON_KEY_SCREENSHOT = "user_rec_qr";

        /*-----   Impression Json Key  -----*/

    public static final String JSON_KEY_SET_IMP_ADS_ID = "tab_id";
    /**
     * Impression and click requests are built from the same names: "tab_id", "user_token" and
     * "date_to_count" appear in both groups.
     */
    public static final String JSON_KEY_SET_IMP_USER_ID = "user_token";
    /**
     * Equal to JSON_KEY_SET_CLICK_DATE and JSON_KEY_PAYTM_DATE; changing it alone would split one
     * shared field name into two.
     */
    public static final String JSON_KEY_SET_IMP_DATE = "date_to_count";

        /*-----   Click Json Key  -----*/

    public static final String JSON_KEY_SET_CLICK_FLAG = "flagReturn";
    /**
     * Same "tab_id" as JSON_KEY_SET_IMP_ADS_ID, so the click request identifies the ad under the
     * same field as the impression request.
     */
    public static final String JSON_KEY_SET_CLICK_ADS_ID = "tab_id";
    /**
     * Another "user_token" key; like all of them it must stay equal to the rest for the server to
     * see one user field.
     */
    public static final String JSON_KEY_SET_CLICK_USER_ID = "user_token";
    /**
     * The third holder of "date_to_count", after the Paytm and impression groups.
     */
    public static final String JSON_KEY_SET_CLICK_DATE = "date_to_count";

        /*-----   App Installed Json Key  -----*/

    public static final String JSON_KEY_SET_APP_NAME = "apn_ame";
    /**
     * The three app-installed keys use short, irregular spellings ("apn_ame", "pkg_nme",
     * "flg_ins"); they must be kept letter for letter, since no other group shares them.
     */
    public static final String JSON_KEY_SET_APP_PACKAGE = "pkg_nme";
    /**
     * Like the two keys above, it names only a field; the file puts no format on the flag value
     * itself.
     */
    public static final String JSON_KEY_SET_FLAG_INSTALL = "flg_ins";

        /*-----   Earning Json Key  -----*/

    public static final String JSON_KEY_EARNING_ARRAY = "income";
    /**
     * "available_balance" differs from the wallet's "total_amount"; they are separate fields even
     * though both sound like a balance.
     */
    public static final String JSON_KEY_EARNING_AVAIL_BAL = "available_balance";

    /**
     * The first of four "_amount" keys (impression, click, install, referral) plus "bonus_amount";
     * only the word before "_amount" tells them apart.
     */
    public static final String JSON_KEY_EARNING_IMPRESSION_AMOUNT = "impression_amount";
    public static final String JSON_KEY_EARNING_CLICK_AMOUNT = "click_amount";
    public static final String JSON_KEY_EARNING_INSTALL_AMOUNT = "install_amount";
    public static final String JSON_KEY_EARNING_REFERRAL_AMOUNT = "referral_amount";
    /**
     * Plain "recharge" with no suffix, unlike its "_amount" neighbours, and the same string as
     * FCM_RECHARGE.
     */
    public static final String JSON_KEY_EARNING_RECHARGE = "recharge";
    public static final String JSON_KEY_EARNING_BONUS = "bonus_amount";
    /**
     * Written all lower case with no separators, like "isclick"; JSON matching is exact, so
     * "isDisplayImpression" would not be found.
     */
    public static final String JSON_KEY_EARNING_IS_DISPLAY_IMP = "isdisplayimpression";
    /**
     * Same "user_token" as all other user-id keys in the file.
     */
    public static final String JSON_KEY_EARNING_USER_ID = "user_token";

        /*-----   Notification Json Key  -----*/

    public static final String JSON_KEY_NOTIFICATION_ARRAY = "notifications";

    /**
     * The notification keys are plain words. "message" matches JSON_KEY_MESSAGE and "date" matches
     * the login and history date keys.
     */
    public static final String JSON_KEY_NOTIFICATION_TITLE = "title";
    /**
     * Shares no value with the "title" key above it; only the message and date keys overlap with
     * other groups.
     */
    public static final String JSON_KEY_NOTIFICATION_MESSAGE = "message";
    /**
     * The same bare "date" also used for login and history fields, and distinct from
     * "date_to_count" and "currentdate".
     */
    public static final String JSON_KEY_NOTIFICATION_DATE = "date";

    /**
     * Named TOKEN rather than USER_ID, yet its value equals every *_USER_ID key and
     * JSON_KEY_DATE_ACCOUNT_ID.
     */
    public static final String JSON_KEY_NOTIFICATION_TOKEN = "user_token";

    /*###################################### Constant URl ##################################*/

        //Login URL
    public static final String LOGIN_BASE_URL = "https://server.example/creditscore/take-act-to-req-log.php?";

        //Register URL
    public static final String REGISTER_BASE_URL = "https://server.example/creditscore/take-act-to-req-reg.php?";

        //Date URL
    public static final String GET_DATE_BASE_URL = "https://server.example/creditscore/get-cur-date-to-app.php?";

        //FCM  Register Base URL
    public static final String FCM_REGISTER_BASE_URL = "https://server.example/creditscore/fcm_token_generator.php";

        //Get Task Base URL
    public static final String GET_TASK_BASE_URL = "https://server.example/creditscore/get-tsk-usr.php?";

        //Wallet Base URL
    public static final String WALLET_BASE_URL = "https://server.example/creditscore/get-amt-of-usr.php?";

        //History Base URL
    public static final String HISTORY_BASE_URL = "https://server.example/creditscore/get-rec-hstry-of-usr.php?";

        //Referral Base URL
    public static final String REFERRAL_BASE_URL = "https://server.example/creditscore/get-refer-report-usr.php?";

        // Paytm Request Base URL
    public static final String PAYTM_REQUEST_BASE_URL = "https://server.example/creditscore/get-pay-req-sin-usr.php?";

        // Recharge Request Amount Base URL
    public static final String RECHARGE_REQUEST_AMOUNT_BASE_URL = "https://server.example/creditscore/get-rec-req-amt-user.php?";

        // Set Impression Base URL
    public static final String SET_IMPRESSION_BASE_URL = "https://server.example/creditscore/send-imp-info-cnt.php?";

        // Set Click Base URL
    public static final String SET_CLICK_BASE_URL = "https://server.example/creditscore/send-clck-info-cnt.php?";

        // Earning Base URL
    public static final String EARNING_BASE_URL = "https://server.example/creditscore/get-ear-rep-usr.php?";

        // Notification Base URL
    public static final String NOTIFICATION_BASE_URL = "https://server.example/creditscore/require-not-of-usr.php";

        // Get Ads ID Base URl
    public static final String GET_ADS_ID_BASE_URL = "https://server.example/creditscore/get-the-ads-info.php";

    //Nav Menu
    public static final int MENU[][] = {{R.string.dashboard, R.drawable.icon}, {R.string.wallet, R.drawable.icon}, {R.string.request_paytm_bal, R.drawable.icon}, {R.string.myGroup, R.drawable.icon}, {R.string.Notification, R.drawable.icon}, {R.string.Share, R.drawable.icon}, {R.string.RateUs, R.drawable.icon}};

    public static String mData[][] = {{"What is Credit Score?", "A Credit Score is a three-digit number indicative of your credit behaviour. Consider it marks given to you by financial institutions for your financial behaviour. A high score means you have good money-management skills and that you repay your debts on time. Likewise, a low score raises questions about your financial credibility.\n\nHow does this impact you? Well, banks always check your Credit Score before processing your loan or any other kind of credit request. A good Credit Score will help you get a loan or a Credit Cards easily. Moreover, you can bargain for better rates of interest on loans if you have a good Credit Score.\n\nIn a nutshell, your Credit Score tells financial institutions whether they can extend credit to you or not. A good Credit Score means you are a safe bet, and a bad score translates to ‘uh-oh, maybe next time’! "},/*0*/

        {"How to get your free Credit Score by BankBazaar", "\n    Visit our website\n    Select the menu option at the top right corner of the page\n    Under the listed options, click on ‘Credit Score’\n    You can also visit: /credit-score.html to access the page directly\n    Select your gender\n    Enter your date of birth\n    Select the city of your residence\n    Enter your address details\n    Provide your name with PAN card details\n    Enter your mobile number and e-mail address\n    Sign-in to view your credit score\n    Sign-up is allowed email ID, Facebook, and Google+ ID\n    Once you have signed-in, you will be able to view the summary of your credit score\n"},/*1*/

        {"Who computes Credit Score?", "Your Credit Score is computed by Credit Information Companies. There are four companies in Indian which do the job– CIBIL TransUnion, Experian, Equifax and High Mark.Let’s unveil the mystery around how these companies compute your score.\n\nWhen you make a transaction—the one that is relevant to determine your score—banks send details about it to all four credit bureaus. To send details to all credit agencies is a mandate by the RBI. Essentially, banks keep Credit Information Companies up-to-date about your monetary habits. If a bank needs to check your Credit Score, they can approach any one of the bureaus. It doesn’t matter which one because all will have the same score for you– all four are equally authoritative and on par with each other.\n\nAfter receiving information from the bank, credit bureaus get down to the task of collecting more information about your financial habits from other banks and financial institutions. The credit bureaus then processes this information to formulate what is called a Credit Report.\n\nNow, what is a Credit Report? A Credit Report is your financial marks card. It contains your Credit Score. It’s wiser to check your score from time to time."},/*2*/

        {"Do the four Credit Agencies compute scores differently? ", " Though the processes followed to compute your score might differ from agency to agency, your Credit Score calculated by all will be the same. This is because banks intimate the relevant information to all four agencies. Therefore, no matter which agency a bank picks to check your Credit Score, there will be no major discrepancy in it.\n\nOf the four agencies, CIBIL, however, is the most popular since it was one of the first Credit Information Companies to start operations in India. This has fuelled the notion that CIBIL Score is more accurate than a score from other agencies. This, however, is not true. Banks give equal weightage to scores from all four agencies. Equifax, Experian and High Mark Credit Scores are as good to banks and other financial institutions as CIBIL Score.\n\nBankBazaar has tied up with Experian, which means that we can help you check your Credit Score for free. Otherwise, it costs a few hundred rupees."},/*3*/

        {"Isn’t CIBIL the deciding factor in a loan?", "Though many believe this, it’s not true.\n\nAll Credit Information Companies, including CIBIL, create your Credit Reports which tell banks about you credibility. Second, CIBIL and the other credit agencies do not entertain requests from individuals to make changes to financial details in Credit Reports. Changes are incorporated when banks provide relevant information to these agencies. This ensures that information in your Credit Report is legitimate. After all, your Credit Score is one of the most important factors considered by banks when deciding about your loan or Credit Card application. Your Credit Score also determines the interest rate banks chalk up for you.\n\nSo make sure that you score big on this one!"},/*4*/

        {"Why is BankBazaar giving me my Credit Score for Free?", "BankBazaar feels that you should always be in complete command of your personal finances. In order to help you with this goal, we have made provisions for you to check your Credit Score for free. Knowing your Credit Score before applying for a loan can help greatly.\n\nIf you have a good score, you can be rest assured that your loan or Credit Card application will be processed without any hassle. You can even leverage a good score to ask your lender bank for better rates of interest and additional benefits. On the other hand, seeking credit with a poor score will further lower your score. Let’s not even imagine getting approval for a credit line. Hence, check your Credit Score before you apply for a financial product. Work up the score if it’s not in the acceptable range.\n\nTIP: Credit agencies review and renew your score every few months. If you have a poor Credit Score, start managing your money wisely and pay your dues on time for a good few months. Credit agencies will reward you by boosting your score. "},/*5*/

        {"Does my Credit Score get impacted if I enquire about it?", "It depends on the kind of enquiry being made. There are two types of enquiries – hard and soft enquiry. Hard enquiries send your Credit Score down by a few points, while soft enquiries do not impact your Credit Score.\n\nAn enquiry made by an individual is called a soft enquiry. BankBazaar will make a soft enquiry on your behalf when getting your Credit Score from Experian. Hence, this will not impact your Credit Score in any manner. Moreover, checking your Credit Score on our website is free!\n\nTIP: It’s wiser to check your Credit Score from time to time so that you stay in the know. Always check your Credit Score before applying for a loan/card. You will know whether your score will tide you over or if it needs fixing.\n\nA hard enquiry is when a financial institution checks your Credit Score to take a decision on your credit application. Every time you apply for a loan or a Credit Card, the lending institution checks your score. Each time a bank checks your score, your score will dip by a few points.\n\nTIP: If you are applying for a loan or a Credit Card, do not apply to many banks at the same time. Too many enquiries will hurt your Credit Score."},/*6*/

        {"I have my score. What do I make of it?", "Your Credit Score will be any number between 0 to 900 points. Use this guideline below as your reference to know what your score means.\n\n    Below 300: You are too risky a bet for bankers and other lenders. You do not have a sufficiently big credit history to allow banks to judge your credibility.\n    300—449: When we talk about poor Credit Score, we are referring to this range. You cannot afford to miss a payment on your ongoing loans or card bills.\n    450—599: Mediocre, at best! Some banks will consider your loan and Credit Card request, not all. You can do better.\n    600—749: A score in this range is good, just shy of perfect. Banks will readily give you line of credit.\n    750—900: Banks will look at you favourably if your score falls in this range. It speaks volumes about your credibility. A Credit Score in this range will throw open a host of loan and Credit Card offerings for you at attractive rates.\n"},/*7*/

        {"What makes your Credit Score go down?", "It is understood that having high balances on your credit cards can significantly reduce your credit score. Apart from that, there are several other factors that can hurt your credit score:\n\n    Being late on your credit payments.\n    Completely ignoring your loan dues/credit card bills.\n    Creditors charge off accounts when credit card bills are not paid on time. The status of having your account charged off is one of the worst incidents that reflects on your credit score.\n    Lenders use third-party debt collectors to retrieve the loan amount from you, in case they do not receive payments. Having your account sent to collections reflects very poorly on your credit score.\n    Filing for bankruptcy can have a devastating effect on your credit score.\n    When you request to close a credit card that has an outstanding balance, your credit limit drops to Rs.0. This is similar to a situation where you have maxed out your credit card.\n    Closing old credit cards shortens your credit history. This has a negative impact on your credit score.\n    Applying for multiple credit cards or loans within a short duration makes your credit score plunge. Hence, it is advisable to limit the number of applications.\n    Having only one type of credit account will negatively impact your credit score. So, you should look to maintain a mix of loans and credit card debts and make consistent payments on time.\n    If you fail to check your credit report occasionally and fix errors, if any, your credit score can be hurt. It should be understood that credit reporting bureaus also make mistakes while creating credit reports. If you do not monitor and correct your report, it may cost you a lot in the future.\n"},/*8*/

        {"Change in Credit Score - how often does it happen? ", "When you work on improving your credit, you should be very patient, so as to not get discouraged. Credit scores are calculated from your credit report. When you request for the score from multiple credit reporting bureaus, you may see a slight variance in the figures. This is fine, as long as the difference is not massive.\n\nIn order to understand how your credit score changes over time, you should know how often there will be updates to your credit report. Lenders/creditors usually report your credit information (both positive and negative) to credit bureaus once a month. So, technically your credit scores can change a little each month, based on the information that is updated."},/*9*/

        {"How do big fluctuations happen?", "Most of the changes in your credit score happen incrementally. Although you would not see changes instantly, over a period of time this can add up to a considerable amount.\n\nHowever, there are certain factors that could instantly have a huge negative impact on your score. This includes a delinquency, i.e., a significantly late payment such as a 30-day delay on a credit.\n\nAnother big influence is the credit utilisation ratio. This refers to the amount you owe as debt as opposed to your credit limit. So, an increase in credit card debt will cause your credit utilisation ratio to rise, which in turn drops your credit score.\n\nConsider another scenario in which you pay off all your credit card debts in one go. Your credit utilisation ratio will fall in this case. This would lead to a temporary hike in your credit score."},/*10*/

        {"Calculation of Credit Score", "As per Reserve Bank of India (RBI), every financial institution is expected to send financial data of an individual on a monthly basis to credit bureaus. Currently, there are four credit bureaus in India including CIBIL, Experian, Equifax, High Mark. The credit bureaus collect financial data that is useful for the credit score/report. All the four credit bureaus use a similar method for calculating the credit score, no matter from which bureau you’re receiving the score, it will have the importance as the other.\n\nBased on the information from your credit history, such as details of a loan, credit card, and the payment habits, the credit bureaus will calculate a credit score that will indicate your financial credibility.\n\nThe following factors will be considered in the calculation of your credit score:\n\n    Credit card utilization\n    Payment history\n    Age of credit lines\n    Total number of accounts\n    Entries for credit inquiries, and\n    Negative status account\n"},/*11*/

        {"Soft vs. Hard credit inquiry", "When you are obtaining your credit score or report, it is considered to be a soft inquiry and it doesn't have any adverse impact on your score. When the bank or lender inquiries for a credit report, it is referred to as hard inquiry and it can reduce your score. You can be rest assured that your credit score won't get impacted due to soft inquiries.\n\nA credit score inquiry through BankBazaar would require furnishing PAN card details along with phone number. This information is required for verification purpose only to identify you as the owner of the report. The credit score is completely free in addition to the process being simple and fast.\nBenefits of a good Credit Score\n\nIf you have a good Credit Score, you can avail loans and Credit Cards faster and with ease. Check yours now!\n\nGet The Best Credit Card - A good Credit Score may get you the best of Credit Cards. Get a feature-loaded card and reap the benefits.\n\nQuick Loan Approval - A good Credit Score works like an expressway for your loan application. Banks may approve your application quickly and readily.\n\nBetter Interest Rate - With the backing of a good Credit Score, you can bargain for a lower rate of interest on loans and Credit Cards.\n\nLoans Made More Affordable - Loans come saddled with processing fees and many other charges. You can bargain your way out of some of these charges with a good Credit Score.\n\nCheck your Credit Score right away and see if you are eligible for all these benefits. You can check your score on BankBazaar at zero cost.\n4 Credit Score secrets\n\n\nCredit Score is one of the most misunderstood topics in the financial book. Here are four secrets to help you understand your Credit Score better.\nCredit Score ? Credit Report\n\nYour Credit Score is calculated based on information present in your credit report. Your credit report presents details about your credit accounts, credit application and debt repayment, among others.\nChecking Your Score Will Not Hurt It\n\nWhen you or a company enquires about your Credit Score, it’s called a soft enquiry and it does not hurt your credit score.\nCredit Score Math\n\nThere are five prime factors that go towards deciding your Credit Score. They are - debt repayment, credit utilisation ratio, average credit age, type of credit account (secured / unsecured) and Credit Score enquiries made.\nKeep An Eye On Fraud\n\nYou did nothing wrong and yet your Credit Score is low? Please go through your Credit Report thoroughly and immediately report any unauthorized activities to your bank to correct your score.\n\nIt’s important that you check your Credit Score regularly. BankBazaar has partnered with Experian and we will fetch your Credit Score at no cost. It’s just a matter of a few minutes.\n"},/*12*/

        {"What are Credit Reports?", "Credit reports are a summary of an individual's credit history. The report contains details of the credit and loan history along with other basic details. Most lenders (banks) use the credit reports in making effective lending decisions. In a credit report, you will find information related to all types of loans and credit account, the report will also contain details such as the name, date of birth, PAN card number, address, etc. You can also find details related to the last credit report check performed by a lender. In India, there are four major credit information companies (CIC)) that provides credit reports of individuals. Some of the CIC offer a free credit score check while the other don't, however, lender pay a fee while obtaining a credit report of an individual. When an individual applies for a loan or a credit card, the bank will review their credit report before approving the loan/credit.\n\nThe CICs collect the individual's information from financial institutions such as banks as well as government agencies such as the Income Tax Department. These reports help the lenders in minimizing repayment defaults by avoiding individuals with a bad credit history. Though the banks are not solely relying on these credit reports to give out loans/credit, these reports play a crucial role in the calculation of eligibility.\n\nThe following CICs gather individuals financial information to prepare credit reports in India:\n\n    TransUnion CIBIL Limited: (earlier known as - Credit Information Bureau (India) Limited) is the first Credit Information Company (CIC) of India that was founded in August 2000. The company collects and maintains records of an individual’s repayment habits related to loans and credit cards. These records are sent to TransUnion CIBIL Limited by the member banks and financial institutions on a monthly basis. The information received from these establishments are used to create Credit Information Reports (CIR) and credit scores. These reports and credit scores are provided to lending institutions such as banks in order to help them make lending decisions.\n    Experian Credit Information Company of India Private Limited: With headquarters in Dublin, Republic of Ireland, Experian uses its own methods of calculation to create credit reports. The credit report from Experian has information of an individual's credit and loan history that are bought as credit reports by various banks in India. Similar to TransUnion CIBIL Limited, Experian collect information from the member banks and other establishments. The lenders are required to pay a fee to obtain credit reports from Experian.\n    Equifax Credit Information Services Private Limited (ECIS): One of the oldest credit information companies of USA, Equifax is also the largest credit reporting agency in the US. Headquartered in Atlanta, Equifax provides credit reports for individuals as well as businesses. Equifax has tied up with various banks and institutions in India that help the company in creating credit reports and assessing credit scores.\n    CRIF High Mark: Considered to be one of the few credit information company that specializes in analytics, scoring, and credit management solutions. CRIF High Mark creates credit reports based on the information collected from banks, Income Tax Department, and other banking as well as non-banking companies. The credit reports from CRIF High Mark are available against a fee. There are many Indian banks who have tied up with CRIF High Mark to create reports and to assess their borrower's financial credibility.\n"},/*13*/

        {"Why Credit Reports are used?", "The credit reports are used by lenders such as banks to determine the repayment capability of a loan/credit seeker. The credit report provides a useful insight into understating an applicant's past credit repayment behavior. A credit report will also contain information related to late or missed payments that can adversely affect your credit score. When an applicant applies for a loan/credit, the lending institution will look into the credit report to determine whether you will be able to repay the loan amount. There can be various reasons for obtaining a credit report, such as:\n\n    Determining creditworthiness\n    Reviewing missed/late payments\n    Checking the credit score\n    To analyze all credit and loan accounts under one platform\n    Reporting errors on the report\n    Making effective landing decisions, etc.\n\nYou can refer to any CIC's website to check whether you can purchase a quick credit report of yourself. These reports will help you in keeping a close tab on your credit score that can be useful while applying for any type of loan/credit. Reviewing the credit report periodically will also enable you to report any incorrect entries/information. If you are planning to apply for a loan/credit card, it is essential to make sure that you have a healthy credit score and report so the chances of loan application approval are higher. "},/*14*/

        {"The application process for obtaining your Credit Report", "Most CICs offer credit reports through online and offline mediums. The individual will require producing of required details and make a payment to get his/her credit report.\n\nThe following documents and details are required for obtaining a credit report online:\n\n    Name\n    Date of birth\n    Address\n    PAN card number\n    Identity authentication\n\nThe following documents and details are required for obtaining a credit report offline:\n\n    Visit the CIC's site to download and fill out the form requesting for your credit report\n        Self-attested and scanned copy of any of the Proof of Identity (PoI) such as PAN Card, Driving License, etc.\n    Enclose a Demand Draft (DD) that is payable to the relevant CIC for the required fee\n    Mail the documents along with the DD to the address mentioned on the CIC's website\n\nThe online process will be quicker compared to the offline method, however, you can track the status of your credit report for free. The CIC will typically email the password-protected credit report to the individual when the credit report is requested through the online facility. In the case of offline application, the credit report will be sent through postal/courier services."},/*15*/

        {"What is the difference between a Credit Score, Credit Rating, and a Credit Report?", "Most often, the term credit score, credit rating, and credit reports are confused with the meaning of the other term. However, the following list should help you in understanding each of the terms:\n\n    A credit score is a three-digit numerical representation of your financial credibility that can vary from a score of 300 to 900 while the credit rating is referred to the scores that are assigned to businesses and companies. The credit reports contain a detailed overview of your credit history based on your past credit and loan details.\n    A credit score or credit rating can change on a monthly basis based on the information provided by banks and non-banking financial companies (NFCs), if there are any changes, however, the information stored on your credit report stays for many years.\n    Credit score is numerical while the credit ratings are indicated in ratings such as A, A+, etc.\n    Few of the CICs offer free credit scores and ratings, however, credit reports are chargeable.\n"},/*16*/

        {"Understanding the Credit Reports through key terms", "If you are going through the credit report for the first time, the information and technical terms can turn out to be a little overwhelming. There are various acronyms that can sound similar to other terms, however, the following list will help you in knowing few of the key terms:\n\nNA or NH: If you never owned a credit card or took a loan, there are chances that you will see an NA or NH on your credit score. NA or NH indicates that are there no, little, or insufficient credit activity to create a report or to generate a credit score.\n\nSTD: Applicable to an individual's credit report where the payments are made with the due dates.\n\nSMA: Applicable on a credit report when the borrower has delayed the repayments.\n\nDBT: This indicates a doubtful situation where the credit information has been inactive for over 12 months.\n\nLSS: A credit report can be remarked as LSS if a lender reported the loan/credit card account as loss or if the account remains as a defaulter for a longer period of time.\n\nDPD: Days past due (DPD) indicates the number of days that the account has not received a payment. Written Off/Settled Status: In a situation where the borrower could not make the repayment but came to an agreement with the lender for either a repayment plan or a settlement will indicate a written off or settle status."},/*17*/

        {"Reading a Credit Report", "A credit report is a detailed account of a person’s credit history. The credit report will include details of your credit accounts, like, credit cards, auto loans, home loans and any other form of credit availed from a registered lender. The credit report will also include details like payment history, credit limit and account balance, opening date of credit, status of loans (close or open, paid in full, not paid in full). The report will also include new credit inquiries, collection records and public records, for cases in which an individual has filed for bankruptcy or a tax lien. A credit report can seem like quite an intimidating document to read, but listed below is a section-wise breakdown of how a person should read his/her credit report:\n\nPersonal Information : This section of the credit report will contain information pertaining to the individual’s identity, such as, the person’s name, address, current and previous accounts, date of birth, etc. An individual should check the details provided under this section, if there is an incorrect address in the report or the person’s name has been misspelled, he/she should report this to the Credit Rating Agency (CRA) as this could be a sign of wrong data being reflected in the report or credit fraud.\n\nAccount Information: This section of the credit report will carry information pertaining to the person’s present and past credit account. The individual should check the details of this section carefully as this is quite a detailed section. The following details should be checked:\n\n    Date of opening\n    Name of creditor\n    Current balance\n    Highest balance/credit limit\n    Monthly payment history\n    Account type (Instalment, revolving, open)\n    Account ownership (Individual or joint)\n    Payment status\n\nThe individual should check the details in this section to verify that they are accurate. The balance reflected in various accounts are on the statement date, this can be a little confusing, as it may reflect a balance even if the individual has paid off in full or may show account that were closed prior to receiving the Credit Report.\n\nPublic Records: This section of the Credit Report will list and bankruptcies filed by the individual, tax liens availed by the individual or collection accounts. The dates provided in this section should be checked as they will directly affect how long they will appear on an individual’s credit report and affect the person’s credit score.\n\nInquiries: This section carries data pertaining to any inquiries made by companies regarding an individual’s credit score. If an individual applies for multiple lines of credit, this could affect his/her score negatively. In most cases inquiries do not affect a person’s credit score, as they are soft inquiries by lenders for promotional purposes. A soft inquiry is generated when the request for the credit report is not related to the individual’s request for credit. "},/*18*/};
}
