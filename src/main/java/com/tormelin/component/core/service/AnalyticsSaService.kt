package com.tormelin.component.core.service

/** The analytics service under the name some components use. */
typealias AnalyticsSaService = com.tormelin.component.router.biz.ISensorsDataModuleService
