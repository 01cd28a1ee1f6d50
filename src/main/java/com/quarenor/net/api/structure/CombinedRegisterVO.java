/*
 * Pairs a register result with settings in public final fields set once by the constructor.
 */
package com.quarenor.net.api.structure;

public class CombinedRegisterVO {

  public final ResponseRegisterVO registerVO;
  public final SettingsVO settingsVO;

  public CombinedRegisterVO(ResponseRegisterVO registerVO, SettingsVO settingsVO) {
    this.registerVO = registerVO;
    this.settingsVO = settingsVO;
  }
}
