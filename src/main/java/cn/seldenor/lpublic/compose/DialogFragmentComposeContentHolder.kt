/*
 * Fixes ComposeDialogInitializer to produce ComposeContent, the type createComposeDialog puts in
 * the arguments.
 */
package cn.seldenor.lpublic.compose

interface DialogFragmentComposeContentHolder :
    ComposeDialogInitializer<ComposeContent>
