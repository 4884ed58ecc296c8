package com.pelleza.link.result

/**
 * The name the app knows Link's result handler by.
 */
class LinkResultHandler(
        onSuccess: (success: LinkSuccess) -> Unit = {},
        onExit: (exit: LinkExit) -> Unit = {}
) : PlaidLinkResultHandler(onSuccess, onExit)
