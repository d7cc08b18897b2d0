package com.zennerel.talletra.subcutes.unal;

/** The event report request under the name the proxy listeners send it by. */
public class ReportHttpApi extends ATAVISM {
}
