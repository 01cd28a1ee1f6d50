/*
 * Maps lookup keys to values the UI uses: lowercase two-letter codes to flag sprite drawables,
 * profile option keys to icon drawables, and integer codes to ErrorCodeEnum constants. The
 * error-code table is filled once by a static initializer when the class loads. The two icon
 * tables start empty and are filled the first time one of their getters runs, because each getter
 * calls its build method before it looks anything up. A key that is not in a table never yields
 * null to the caller: icon getters return 0, and the error-code getter returns
 * ERROR_COMPLETE_FAIL.
 */
package com.quarenor.util;

import com.quarenor.R;
import com.quarenor.proto.ErrorCodeEnum;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static state and static methods, so callers use it without creating an instance, and
 * all callers share the same three tables.
 */
public class MappingUtil {

    /**
     * Keys are lowercase profile option names and values are drawable resource ids. Several keys
     * share one icon: "locale", "otherlocales" and "language" all point to the language icon, and
     * "travel" and "travelling" both point to the travel icon. The map stays empty until
     * buildProfileOptionToIconMapping runs.
     */
    private static HashMap<String, Integer> profileOptionIconMap =
            new HashMap<String, Integer>();
    /**
     * Keys are lowercase two-letter strings and values are the matching 18-size sprite drawable
     * ids. The map is empty until buildFlagMap runs, which getFlagIcon triggers on its first call.
     */
    private static HashMap<String, Integer> flagMap = new HashMap<String, Integer>();
    /**
     * Indexed by each constant's getValue() result, so getErrorCodeFrom finds a constant with one
     * hash lookup instead of scanning values() on every call.
     */
    private static Map<Integer, ErrorCodeEnum> map = new HashMap<Integer, ErrorCodeEnum>();

    static {
        // Runs once when the class is initialized, so the map is full before any static method can
        // read it. If two constants return the same getValue(), HashMap.put overwrites the earlier
        // entry, and the constant that comes later in values() order wins.
        for (ErrorCodeEnum errorCode : ErrorCodeEnum.values()) {
            map.put(errorCode.getValue(), errorCode);
        }
    }

    /**
     * Fills the flag table lazily. The isEmpty check makes the fill happen only while the map has
     * no entries, so getFlagIcon can call this on every lookup and pay for the fill only once.
     * Each key is stored lowercase, which is why getFlagIcon lowercases its argument before the
     * lookup.
     */
    private static void buildFlagMap() {
        if (flagMap.isEmpty()) {
            // Entries are written in alphabetical key order for readability only; a HashMap does
            // not keep insertion order, and each key appears once, so no put overwrites another.
            flagMap.put("ad", R.drawable.sprite_ad_18);
            flagMap.put("ae", R.drawable.sprite_ae_18);
            flagMap.put("af", R.drawable.sprite_af_18);
            flagMap.put("ag", R.drawable.sprite_ag_18);
            flagMap.put("ai", R.drawable.sprite_ai_18);
            flagMap.put("al", R.drawable.sprite_al_18);
            flagMap.put("am", R.drawable.sprite_am_18);
            flagMap.put("an", R.drawable.sprite_an_18);
            flagMap.put("ao", R.drawable.sprite_ao_18);
            flagMap.put("aq", R.drawable.sprite_aq_18);
            flagMap.put("ar", R.drawable.sprite_ar_18);
            flagMap.put("as", R.drawable.sprite_as_18);
            flagMap.put("at", R.drawable.sprite_at_18);
            flagMap.put("au", R.drawable.sprite_au_18);
            flagMap.put("aw", R.drawable.sprite_aw_18);
            flagMap.put("ax", R.drawable.sprite_ax_18);
            flagMap.put("az", R.drawable.sprite_az_18);
            flagMap.put("ba", R.drawable.sprite_ba_18);
            flagMap.put("bb", R.drawable.sprite_bb_18);
            flagMap.put("bd", R.drawable.sprite_bd_18);
            flagMap.put("be", R.drawable.sprite_be_18);
            flagMap.put("bf", R.drawable.sprite_bf_18);
            flagMap.put("bg", R.drawable.sprite_bg_18);
            flagMap.put("bh", R.drawable.sprite_bh_18);
            flagMap.put("bi", R.drawable.sprite_bi_18);
            flagMap.put("bj", R.drawable.sprite_bj_18);
            flagMap.put("bl", R.drawable.sprite_bl_18);
            flagMap.put("bm", R.drawable.sprite_bm_18);
            flagMap.put("bn", R.drawable.sprite_bn_18);
            flagMap.put("bo", R.drawable.sprite_bo_18);
            flagMap.put("bq", R.drawable.sprite_bq_18);
            flagMap.put("br", R.drawable.sprite_br_18);
            flagMap.put("bs", R.drawable.sprite_bs_18);
            flagMap.put("bt", R.drawable.sprite_bt_18);
            flagMap.put("bv", R.drawable.sprite_bv_18);
            flagMap.put("bw", R.drawable.sprite_bw_18);
            flagMap.put("by", R.drawable.sprite_by_18);
            flagMap.put("bz", R.drawable.sprite_bz_18);
            flagMap.put("ca", R.drawable.sprite_ca_18);
            flagMap.put("cc", R.drawable.sprite_cc_18);
            flagMap.put("cd", R.drawable.sprite_cd_18);
            flagMap.put("cf", R.drawable.sprite_cf_18);
            flagMap.put("cg", R.drawable.sprite_cg_18);
            flagMap.put("ch", R.drawable.sprite_ch_18);
            flagMap.put("ci", R.drawable.sprite_ci_18);
            flagMap.put("ck", R.drawable.sprite_ck_18);
            flagMap.put("cl", R.drawable.sprite_cl_18);
            flagMap.put("cm", R.drawable.sprite_cm_18);
            flagMap.put("cn", R.drawable.sprite_cn_18);
            flagMap.put("co", R.drawable.sprite_co_18);
            flagMap.put("cr", R.drawable.sprite_cr_18);
            flagMap.put("cu", R.drawable.sprite_cu_18);
            flagMap.put("cv", R.drawable.sprite_cv_18);
            flagMap.put("cw", R.drawable.sprite_cw_18);
            flagMap.put("cx", R.drawable.sprite_cx_18);
            flagMap.put("cy", R.drawable.sprite_cy_18);
            flagMap.put("cz", R.drawable.sprite_cz_18);
            flagMap.put("de", R.drawable.sprite_de_18);
            flagMap.put("dj", R.drawable.sprite_dj_18);
            flagMap.put("dk", R.drawable.sprite_dk_18);
            flagMap.put("dm", R.drawable.sprite_dm_18);
            flagMap.put("do", R.drawable.sprite_do_18);
            flagMap.put("dz", R.drawable.sprite_dz_18);
            flagMap.put("ec", R.drawable.sprite_ec_18);
            flagMap.put("ee", R.drawable.sprite_ee_18);
            flagMap.put("eg", R.drawable.sprite_eg_18);
            flagMap.put("eh", R.drawable.sprite_eh_18);
            flagMap.put("er", R.drawable.sprite_er_18);
            flagMap.put("es", R.drawable.sprite_es_18);
            flagMap.put("et", R.drawable.sprite_et_18);
            flagMap.put("eu", R.drawable.sprite_eu_18);
            flagMap.put("fi", R.drawable.sprite_fi_18);
            flagMap.put("fj", R.drawable.sprite_fj_18);
            flagMap.put("fk", R.drawable.sprite_fk_18);
            flagMap.put("fm", R.drawable.sprite_fm_18);
            flagMap.put("fo", R.drawable.sprite_fo_18);
            flagMap.put("fr", R.drawable.sprite_fr_18);
            flagMap.put("ga", R.drawable.sprite_ga_18);
            flagMap.put("gb", R.drawable.sprite_gb_18);
            flagMap.put("gd", R.drawable.sprite_gd_18);
            flagMap.put("ge", R.drawable.sprite_ge_18);
            flagMap.put("gf", R.drawable.sprite_gf_18);
            flagMap.put("gg", R.drawable.sprite_gg_18);
            flagMap.put("gh", R.drawable.sprite_gh_18);
            flagMap.put("gi", R.drawable.sprite_gi_18);
            flagMap.put("gl", R.drawable.sprite_gl_18);
            flagMap.put("gm", R.drawable.sprite_gm_18);
            flagMap.put("gn", R.drawable.sprite_gn_18);
            flagMap.put("gp", R.drawable.sprite_gp_18);
            flagMap.put("gq", R.drawable.sprite_gq_18);
            flagMap.put("gr", R.drawable.sprite_gr_18);
            flagMap.put("gs", R.drawable.sprite_gs_18);
            flagMap.put("gt", R.drawable.sprite_gt_18);
            flagMap.put("gu", R.drawable.sprite_gu_18);
            flagMap.put("gw", R.drawable.sprite_gw_18);
            flagMap.put("gy", R.drawable.sprite_gy_18);
            flagMap.put("hk", R.drawable.sprite_hk_18);
            flagMap.put("hm", R.drawable.sprite_hm_18);
            flagMap.put("hn", R.drawable.sprite_hn_18);
            flagMap.put("hr", R.drawable.sprite_hr_18);
            flagMap.put("ht", R.drawable.sprite_ht_18);
            flagMap.put("hu", R.drawable.sprite_hu_18);
            flagMap.put("id", R.drawable.sprite_id_18);
            flagMap.put("ie", R.drawable.sprite_ie_18);
            flagMap.put("il", R.drawable.sprite_il_18);
            flagMap.put("im", R.drawable.sprite_im_18);
            flagMap.put("in", R.drawable.sprite_in_18);
            flagMap.put("io", R.drawable.sprite_io_18);
            flagMap.put("iq", R.drawable.sprite_iq_18);
            flagMap.put("ir", R.drawable.sprite_ir_18);
            flagMap.put("is", R.drawable.sprite_is_18);
            flagMap.put("it", R.drawable.sprite_it_18);
            flagMap.put("je", R.drawable.sprite_je_18);
            flagMap.put("jm", R.drawable.sprite_jm_18);
            flagMap.put("jo", R.drawable.sprite_jo_18);
            flagMap.put("jp", R.drawable.sprite_jp_18);
            flagMap.put("ke", R.drawable.sprite_ke_18);
            flagMap.put("kg", R.drawable.sprite_kg_18);
            flagMap.put("kh", R.drawable.sprite_kh_18);
            flagMap.put("ki", R.drawable.sprite_ki_18);
            flagMap.put("km", R.drawable.sprite_km_18);
            flagMap.put("kn", R.drawable.sprite_kn_18);
            flagMap.put("kp", R.drawable.sprite_kp_18);
            flagMap.put("kr", R.drawable.sprite_kr_18);
            flagMap.put("kw", R.drawable.sprite_kw_18);
            flagMap.put("ky", R.drawable.sprite_ky_18);
            flagMap.put("kz", R.drawable.sprite_kz_18);
            flagMap.put("la", R.drawable.sprite_la_18);
            flagMap.put("lb", R.drawable.sprite_lb_18);
            flagMap.put("lc", R.drawable.sprite_lc_18);
            flagMap.put("li", R.drawable.sprite_li_18);
            flagMap.put("lk", R.drawable.sprite_lk_18);
            flagMap.put("lr", R.drawable.sprite_lr_18);
            flagMap.put("ls", R.drawable.sprite_ls_18);
            flagMap.put("lt", R.drawable.sprite_lt_18);
            flagMap.put("lu", R.drawable.sprite_lu_18);
            flagMap.put("lv", R.drawable.sprite_lv_18);
            flagMap.put("ly", R.drawable.sprite_ly_18);
            flagMap.put("ma", R.drawable.sprite_ma_18);
            flagMap.put("mc", R.drawable.sprite_mc_18);
            flagMap.put("md", R.drawable.sprite_md_18);
            flagMap.put("me", R.drawable.sprite_me_18);
            flagMap.put("mf", R.drawable.sprite_mf_18);
            flagMap.put("mg", R.drawable.sprite_mg_18);
            flagMap.put("mh", R.drawable.sprite_mh_18);
            flagMap.put("mk", R.drawable.sprite_mk_18);
            flagMap.put("ml", R.drawable.sprite_ml_18);
            flagMap.put("mm", R.drawable.sprite_mm_18);
            flagMap.put("mn", R.drawable.sprite_mn_18);
            flagMap.put("mo", R.drawable.sprite_mo_18);
            flagMap.put("mp", R.drawable.sprite_mp_18);
            flagMap.put("mq", R.drawable.sprite_mq_18);
            flagMap.put("mr", R.drawable.sprite_mr_18);
            flagMap.put("ms", R.drawable.sprite_ms_18);
            flagMap.put("mt", R.drawable.sprite_mt_18);
            flagMap.put("mu", R.drawable.sprite_mu_18);
            flagMap.put("mv", R.drawable.sprite_mv_18);
            flagMap.put("mw", R.drawable.sprite_mw_18);
            flagMap.put("mx", R.drawable.sprite_mx_18);
            flagMap.put("my", R.drawable.sprite_my_18);
            flagMap.put("mz", R.drawable.sprite_mz_18);
            flagMap.put("na", R.drawable.sprite_na_18);
            flagMap.put("nc", R.drawable.sprite_nc_18);
            flagMap.put("ne", R.drawable.sprite_ne_18);
            flagMap.put("nf", R.drawable.sprite_nf_18);
            flagMap.put("ng", R.drawable.sprite_ng_18);
            flagMap.put("ni", R.drawable.sprite_ni_18);
            flagMap.put("nl", R.drawable.sprite_nl_18);
            flagMap.put("no", R.drawable.sprite_no_18);
            flagMap.put("np", R.drawable.sprite_np_18);
            flagMap.put("nr", R.drawable.sprite_nr_18);
            flagMap.put("nu", R.drawable.sprite_nu_18);
            flagMap.put("nz", R.drawable.sprite_nz_18);
            flagMap.put("om", R.drawable.sprite_om_18);
            flagMap.put("pa", R.drawable.sprite_pa_18);
            flagMap.put("pe", R.drawable.sprite_pe_18);
            flagMap.put("pf", R.drawable.sprite_pf_18);
            flagMap.put("pg", R.drawable.sprite_pg_18);
            flagMap.put("ph", R.drawable.sprite_ph_18);
            flagMap.put("pk", R.drawable.sprite_pk_18);
            flagMap.put("pl", R.drawable.sprite_pl_18);
            flagMap.put("pm", R.drawable.sprite_pm_18);
            flagMap.put("pn", R.drawable.sprite_pn_18);
            flagMap.put("pr", R.drawable.sprite_pr_18);
            flagMap.put("ps", R.drawable.sprite_ps_18);
            flagMap.put("pt", R.drawable.sprite_pt_18);
            flagMap.put("pw", R.drawable.sprite_pw_18);
            flagMap.put("py", R.drawable.sprite_py_18);
            flagMap.put("qa", R.drawable.sprite_qa_18);
            flagMap.put("re", R.drawable.sprite_re_18);
            flagMap.put("ro", R.drawable.sprite_ro_18);
            flagMap.put("rs", R.drawable.sprite_rs_18);
            flagMap.put("ru", R.drawable.sprite_ru_18);
            flagMap.put("rw", R.drawable.sprite_rw_18);
            flagMap.put("sa", R.drawable.sprite_sa_18);
            flagMap.put("sb", R.drawable.sprite_sb_18);
            flagMap.put("sc", R.drawable.sprite_sc_18);
            flagMap.put("sd", R.drawable.sprite_sd_18);
            flagMap.put("se", R.drawable.sprite_se_18);
            flagMap.put("sg", R.drawable.sprite_sg_18);
            flagMap.put("sh", R.drawable.sprite_sh_18);
            flagMap.put("si", R.drawable.sprite_si_18);
            flagMap.put("sj", R.drawable.sprite_sj_18);
            flagMap.put("sk", R.drawable.sprite_sk_18);
            flagMap.put("sl", R.drawable.sprite_sl_18);
            flagMap.put("sm", R.drawable.sprite_sm_18);
            flagMap.put("sn", R.drawable.sprite_sn_18);
            flagMap.put("so", R.drawable.sprite_so_18);
            flagMap.put("sr", R.drawable.sprite_sr_18);
            flagMap.put("ss", R.drawable.sprite_ss_18);
            flagMap.put("st", R.drawable.sprite_st_18);
            flagMap.put("sv", R.drawable.sprite_sv_18);
            flagMap.put("sx", R.drawable.sprite_sx_18);
            flagMap.put("sy", R.drawable.sprite_sy_18);
            flagMap.put("sz", R.drawable.sprite_sz_18);
            flagMap.put("tc", R.drawable.sprite_tc_18);
            flagMap.put("td", R.drawable.sprite_td_18);
            flagMap.put("tf", R.drawable.sprite_tf_18);
            flagMap.put("tg", R.drawable.sprite_tg_18);
            flagMap.put("th", R.drawable.sprite_th_18);
            flagMap.put("tj", R.drawable.sprite_tj_18);
            flagMap.put("tk", R.drawable.sprite_tk_18);
            flagMap.put("tl", R.drawable.sprite_tl_18);
            flagMap.put("tm", R.drawable.sprite_tm_18);
            flagMap.put("tn", R.drawable.sprite_tn_18);
            flagMap.put("to", R.drawable.sprite_to_18);
            flagMap.put("tr", R.drawable.sprite_tr_18);
            flagMap.put("tt", R.drawable.sprite_tt_18);
            flagMap.put("tv", R.drawable.sprite_tv_18);
            flagMap.put("tw", R.drawable.sprite_tw_18);
            flagMap.put("tz", R.drawable.sprite_tz_18);
            flagMap.put("ua", R.drawable.sprite_ua_18);
            flagMap.put("ug", R.drawable.sprite_ug_18);
            flagMap.put("um", R.drawable.sprite_um_18);
            flagMap.put("un", R.drawable.sprite_un_18);
            flagMap.put("us", R.drawable.sprite_us_18);
            flagMap.put("uy", R.drawable.sprite_uy_18);
            flagMap.put("uz", R.drawable.sprite_uz_18);
            flagMap.put("va", R.drawable.sprite_va_18);
            flagMap.put("vc", R.drawable.sprite_vc_18);
            flagMap.put("ve", R.drawable.sprite_ve_18);
            flagMap.put("vg", R.drawable.sprite_vg_18);
            flagMap.put("vi", R.drawable.sprite_vi_18);
            flagMap.put("vn", R.drawable.sprite_vn_18);
            flagMap.put("vu", R.drawable.sprite_vu_18);
            flagMap.put("wf", R.drawable.sprite_wf_18);
            flagMap.put("ws", R.drawable.sprite_ws_18);
            flagMap.put("xk", R.drawable.sprite_xk_18);
            flagMap.put("ye", R.drawable.sprite_ye_18);
            flagMap.put("yt", R.drawable.sprite_yt_18);
            flagMap.put("za", R.drawable.sprite_za_18);
            flagMap.put("zm", R.drawable.sprite_zm_18);
            flagMap.put("zw", R.drawable.sprite_zw_18);
        }
    }

    /**
     * Fills the profile option table lazily with the same isEmpty guard as buildFlagMap, so
     * repeated calls from getMappingProfileOptionToIcon do no work after the first. Every key here
     * is lowercase to match the lowercasing done in that getter.
     */
    private static void buildProfileOptionToIconMapping() {
        if (profileOptionIconMap.isEmpty()) {
            // Keys such as "status_education" and "education" are distinct strings, so both
            // entries exist side by side even though they map to the same drawable.
            profileOptionIconMap.put("firstname", R.drawable.ic_profile_photo_24);
            profileOptionIconMap.put("birthdate", R.drawable.ic_profile_birthday_24);
            profileOptionIconMap.put("city", R.drawable.ic_profile_city_24);
            profileOptionIconMap.put("locale", R.drawable.ic_profile_language_24);
            profileOptionIconMap.put("status_education", R.drawable.ic_profile_education_24);
            profileOptionIconMap.put("status_status", R.drawable.ic_profile_work_24);
            profileOptionIconMap.put("otherlocales", R.drawable.ic_profile_language_24);
            profileOptionIconMap.put("status_orientation", R.drawable.ic_orientation_24);

            // The blank lines group entries in fours purely for layout; the grouping has no effect
            // on the map.
            profileOptionIconMap.put("gender", R.drawable.ic_profile_gender_24);
            profileOptionIconMap.put("status_studyarea", R.drawable.ic_profile_study_24);
            profileOptionIconMap.put("lovestate", R.drawable.ic_profile_relationship_24);
            profileOptionIconMap.put("status_job", R.drawable.ic_profile_job_24);

            // Two keys mapping to the same drawable is intended by the data here: "marriage" and
            // "marriageis" both resolve to the marriage icon.
            profileOptionIconMap.put("pets", R.drawable.ic_profile_pets_24);
            profileOptionIconMap.put("marriage", R.drawable.ic_profile_marriage_24);
            profileOptionIconMap.put("character", R.drawable.ic_profile_character_24);
            profileOptionIconMap.put("car", R.drawable.ic_profile_car_24);

            profileOptionIconMap.put("drinking", R.drawable.ic_profile_drink_24);
            profileOptionIconMap.put("smoking", R.drawable.ic_profile_smoke_24);
            profileOptionIconMap.put("living", R.drawable.ic_profile_live_with_24);
            // "residence" and "city" share the city icon, so a lookup of either key returns the
            // same resource id.
            profileOptionIconMap.put("residence", R.drawable.ic_profile_city_24);

            profileOptionIconMap.put("income", R.drawable.ic_profile_income_24);
            profileOptionIconMap.put("sports", R.drawable.ic_profile_sport_24);
            profileOptionIconMap.put("travel", R.drawable.ic_profile_travel_24);
            profileOptionIconMap.put("clothing", R.drawable.ic_profile_clothing_24);

            // Key names here are used as they stand; getMappingProfileOptionToIcon only lowercases
            // the caller's key, so a caller must pass exactly these spellings, in any letter case,
            // to get a match.
            profileOptionIconMap.put("iwear", R.drawable.ic_profile_glasses_24);
            profileOptionIconMap.put("children", R.drawable.ic_profile_kids_24);
            profileOptionIconMap.put("silhouette", R.drawable.ic_profile_body_type_24);
            profileOptionIconMap.put("food", R.drawable.ic_profile_dish_24);

            profileOptionIconMap.put("ihave", R.drawable.ic_profile_tattoo_24);
            profileOptionIconMap.put("haircolor", R.drawable.ic_profile_hair_male_24);
            profileOptionIconMap.put("length", R.drawable.ic_profile_height_24);
            profileOptionIconMap.put("ethnicity", R.drawable.ic_profile_ethnicity_24);

            profileOptionIconMap.put("eyecolor", R.drawable.ic_profile_eye_24);
            profileOptionIconMap.put("clothingstyle", R.drawable.ic_profile_clothing_24);
            profileOptionIconMap.put("mynicestpart", R.drawable.ic_profile_best_part_24);
            profileOptionIconMap.put("overallappearance", R.drawable.ic_profile_appearance_24);

            profileOptionIconMap.put("travelling", R.drawable.ic_profile_travel_24);
            profileOptionIconMap.put("romantism", R.drawable.ic_heart_24);
            profileOptionIconMap.put("preferredfirstdate", R.drawable.ic_profile_first_date_24);
            profileOptionIconMap.put("orientation", R.drawable.ic_profile_first_date_24);

            profileOptionIconMap.put("isharewithmypartner", R.drawable.ic_profile_share_with_24);
            profileOptionIconMap.put("marriageis", R.drawable.ic_profile_marriage_24);
            profileOptionIconMap.put("jealous", R.drawable.ic_profile_jealous_24);
            profileOptionIconMap.put("friends", R.drawable.ic_profile_friends_24);

            // The partner-numbered keys reuse icons already assigned above; "partner1", for
            // example, returns the same id as "character".
            profileOptionIconMap.put("partner1", R.drawable.ic_profile_character_24);
            profileOptionIconMap.put("partner2", R.drawable.ic_profile_jealous_24);
            profileOptionIconMap.put("partner3", R.drawable.ic_profile_share_with_24);
            profileOptionIconMap.put("partner4", R.drawable.ic_profile_body_type_24);

            profileOptionIconMap.put("partner5", R.drawable.ic_profile_clothing_24);
            profileOptionIconMap.put("partner6", R.drawable.ic_profile_best_part_24);
            profileOptionIconMap.put("partner8", R.drawable.ic_profile_smoke_24);
            profileOptionIconMap.put("partner9", R.drawable.ic_profile_drink_24);

            profileOptionIconMap.put("partner10", R.drawable.ic_profile_sport_24);
            // "areaofstudies" and "status_studyarea" resolve to the same study icon, so either key
            // yields one resource id.
            profileOptionIconMap.put("areaofstudies", R.drawable.ic_profile_study_24);
            profileOptionIconMap.put("religion", R.drawable.ic_profile_religion_24);
            profileOptionIconMap.put("zodiacsign", R.drawable.ic_profile_zodiac_24);

            profileOptionIconMap.put("education", R.drawable.ic_profile_education_24);
            profileOptionIconMap.put("language", R.drawable.ic_profile_language_24);
            // "videos" is the only key that maps to the clip icon.
            profileOptionIconMap.put("videos", R.drawable.ic_clip_24);
        }
    }

    /**
     * Returns the sprite drawable id for a two-letter code, or 0 when the code is unknown. It
     * calls buildFlagMap first so the table is filled before the first lookup. For example, "US"
     * is lowercased to "us" and returns R.drawable.sprite_us_18, while "XX" finds no entry and
     * returns 0. A null argument throws NullPointerException from toLowerCase before any lookup.
     */
    public static int getFlagIcon(String countryCode) {
        buildFlagMap();
        // Locale.ROOT makes the lowercasing independent of the device's default locale, so "IT"
        // always becomes "it" and matches its key no matter which language the device uses.
        Integer res = flagMap.get(countryCode.toLowerCase(Locale.ROOT));
        // The map returns null for a missing key. Returning that null through the int return type
        // would unbox it and throw NullPointerException, so 0 is put in its place. Callers must
        // treat 0 as "no flag" rather than as a drawable id.
        if (res == null) {
            res = 0;
        }
        return res;
    }

    /**
     * Returns the icon id for a profile option key, or 0 when the key has no icon. It calls
     * buildProfileOptionToIconMapping before the lookup so the table is never read while it is
     * still empty. For example, "EyeColor" is lowercased to "eyecolor" and returns
     * R.drawable.ic_profile_eye_24. A null key throws NullPointerException.
     */
    public static int getMappingProfileOptionToIcon(String profileOptionKey) {
        buildProfileOptionToIconMapping();
        // toLowerCase() with no argument uses the default locale. Keys that are already lowercase,
        // such as "birthdate", pass through unchanged.
        Integer res = profileOptionIconMap.get(profileOptionKey.toLowerCase());
        // Same null-to-0 substitution as in getFlagIcon, which keeps the unboxing to int from
        // throwing on an unknown key such as "partner7". A caller receiving 0 has no icon to show.
        if (res == null) {
            res = 0;
        }
        return res;
    }

    /**
     * Converts a numeric code into its ErrorCodeEnum constant. No build call is needed because the
     * static initializer filled the map when the class loaded. The int argument is autoboxed to
     * Integer for the lookup, so any int, including 0 or a negative value, is accepted without
     * error.
     */
    public static ErrorCodeEnum getErrorCodeFrom(int code) {
        ErrorCodeEnum errorCode = map.get(code);
        if (errorCode == null) {
            // Any code with no matching constant is reported as ERROR_COMPLETE_FAIL, so callers
            // always get a non-null constant. A code that is not registered and a code that truly
            // equals ERROR_COMPLETE_FAIL's value look the same to the caller.
            errorCode = ErrorCodeEnum.ERROR_COMPLETE_FAIL;
        }
        return errorCode;
    }
}
