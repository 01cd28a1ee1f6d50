/*
 * Bundles the login, settings, user and config results into one value; the public final fields are
 * set once by the constructor, which accepts nulls unchecked.
 */
package com.quarenor.net.api.structure;

public class CombinedLoginVO {

  public final ResponseLoginVO loginVO;
  public final SettingsVO settingsVO;
  public final UserVO userVO;
  public final ConfigVO configVO;

  public CombinedLoginVO(ResponseLoginVO loginVO, SettingsVO settingsVO, UserVO userVO, ConfigVO configVO) {
    this.loginVO = loginVO;
    this.settingsVO = settingsVO;
    this.userVO = userVO;
    this.configVO = configVO;
  }
}
