/*
 * Carries the backend's list of URL patterns, which may be null.
 */
package com.dralelio.iflytube.database.models

data class GetUrlPatternBean(val patterns: List<String>?)
