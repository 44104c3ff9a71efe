/*
 * Int constants for the type field of MediaInfoModel.
 */
package com.vellaria.cleaner.booster.model;

public
@interface MediaType {
    int IMAGE = 0;
    int VIDEO = 1;
}
