/*
 * Holds seventeen read-only fields, and data-class equality, hashing and copy use every one of
 * them; start, end and creation times stay strings.
 */
package cn.seldenor.lpublic.data.entry.data

data class WebViewBean(
    val content: String,
    val createdAt: String,
    val display: Int,
    val displayPlatform: Int,
    val endTime: String,
    val id: Int,
    val img: String,
    val isRedirect: Int,
    val materialId: Int,
    val name: String,
    val startTime: String,
    val state: Int,
    val tenantId: Int,
    val type: Int,
    val url: String,
    val userId: Int,
    val weight: Int
)
