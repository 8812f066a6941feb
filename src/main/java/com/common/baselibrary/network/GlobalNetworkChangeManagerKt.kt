package com.common.baselibrary.network
