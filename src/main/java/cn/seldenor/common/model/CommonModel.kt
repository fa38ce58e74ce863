/*
 * Model for this module, built on BaseModel with the application passed through.
 */
package cn.seldenor.common.model

import android.app.Application

import cn.seldenor.lpublic.base.BaseModel

open class CommonModel(application: Application) : BaseModel(application)
