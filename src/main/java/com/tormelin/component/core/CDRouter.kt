package com.tormelin.component.core

/** The same router as com.tormelin.component.router.CDRouter, under the name some components use. */
typealias CDRouter = com.tormelin.component.router.CDRouter
