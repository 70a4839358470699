/*
 * Holds a batch transfer submission built on Headed: a registry file as raw bytes together with
 * its name, plus batch metadata bound to named request parameters. The content and file name have
 * no ARequestParameter on their getters, so they are filled through their setters rather than by
 * parameter name.
 */
package com.ixrenor.paynet.processing.request;

import com.ixrenor.paynet.processing.validation.ARequestParameter;

public class BatchTransferRequest extends Headed {

  private String returnUrl;
  /**
   * The getter and setter store and return the same array, so the caller and the request share it
   * and later changes to it are seen here.
   */
  private byte[] content;

  /**
     * Имя файла с реестром
     */
  private String fileName;

  /* идентификатор реестра*/
  private Long batchId;
  /* Тип пакета */
  private String journalType;
  /* Уникальный номер пакета для указанного типа journal-type */
  private String progressId;
  /* Наименование пакета */
  private String progressName;
  /* Управляющая запись пакета */
  private String control;

  @ARequestParameter(name="return-url", required = false)
  public String getReturnUrl() {
      return returnUrl;
  }

  public void setReturnUrl(String returnUrl) {
    this.returnUrl = returnUrl;
  }

  public byte[] getContent() {
    return content;
  }

  public void setContent(byte[] content) {
    this.content = content;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * Uses Long so that a missing batch-id stays null instead of becoming zero.
   */
  @ARequestParameter(name="batch-id",required = false)
  public Long getBatchId() {
    return batchId;
  }

  public void setBatchId(Long batchId) {
    this.batchId = batchId;
  }

  /**
   * No required value is given here, so whatever default ARequestParameter declares applies to
   * journal-type and to the three annotated getters below it.
   */
  @ARequestParameter(name="journal-type")
  public String getJournalType() {
    return journalType;
  }

  public void setJournalType(String journalType) {
    this.journalType = journalType;
  }

  @ARequestParameter(name="progress-id")
  public String getProgressId() {
    return progressId;
  }

  public void setProgressId(String progressId) {
    this.progressId = progressId;
  }

  @ARequestParameter(name="progress-name")
  public String getProgressName() {
    return progressName;
  }

  public void setProgressName(String progressName) {
    this.progressName = progressName;
  }

  @ARequestParameter(name="batch-control")
  public String getControl() {
    return control;
  }

  public void setControl(String control) {
    this.control = control;
  }


}
