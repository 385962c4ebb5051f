// The pages' one script. Each page names what it is in <body data-page="...">; this reads the url's
// parameters (the screens add accessToken and the page's ids), posts JSON to the backend the way the
// app does ({code, data} comes back), shows the list or record, and talks to the app through the
// cmpc bridge (data/CmpcInterface.java). Process pages define submitFunction() and modifyFunction(),
// which the process screen calls.
(function () {
    var P = params();
    var app = document.getElementById("app");
    var STATUS = {SUBMIT: "审批中", REJECT: "已驳回", APPROVED: "已通过"};
    var SALE = {PANEL_SALE: "靓盘出售", PANEL_RENT: "靓盘出租", CUSTOMER_SALE: "急客求购", CUSTOMER_RENT: "急客求租"};

    // The screens write "?k=v&k=v" without encoding, and append a parameter again (keyword): the last one counts.
    function params() {
        var out = {};
        location.search.replace(/^\?/, "").split("&").forEach(function (pair) {
            var i = pair.indexOf("=");
            if (i > 0) {
                var value = pair.slice(i + 1);
                try {
                    value = decodeURIComponent(value);
                } catch (e) {
                    // kept as written
                }
                out[pair.slice(0, i)] = value.trim();
            }
        });
        return out;
    }

    function server() {
        var url = P.server || window.CONFIG.server;
        return /\/$/.test(url) ? url : url + "/";
    }

    function post(route, data, done, fail) {
        fail = fail || note;
        data.accessToken = P.accessToken;
        var xhr = new XMLHttpRequest();
        xhr.open("POST", server() + route);
        xhr.setRequestHeader("Content-Type", "application/json");
        xhr.onload = function () {
            var reply;
            try {
                reply = JSON.parse(xhr.responseText);
            } catch (e) {
                reply = {code: -1, msg: "服务器返回有误"};
            }
            if (reply.code === 0) {
                done(reply.data);
            } else {
                if (reply.msg === "登录已失效") {
                    bridge("logout");
                }
                fail(reply.msg || "请求失败");
            }
        };
        xhr.onerror = function () {
            fail("网络连接失败");
        };
        xhr.send(JSON.stringify(data));
    }

    function bridge(name) {
        var args = [].slice.call(arguments, 1);
        if (window.cmpc && window.cmpc[name]) {
            window.cmpc[name].apply(window.cmpc, args);
        }
    }

    function esc(s) {
        return String(s == null ? "" : s).replace(/[&<>"']/g, function (c) {
            return "&#" + c.charCodeAt(0) + ";";
        });
    }

    function plain(html) {
        return String(html == null ? "" : html).replace(/<[^>]*>/g, "");
    }

    function note(msg) {
        var p = document.getElementById("note") || app.appendChild(document.createElement("p"));
        p.id = "note";
        p.className = "note";
        p.textContent = msg;
    }

    function pairs(list) {
        return "<table class='pairs'>" + list.map(function (p) {
            return "<tr><th>" + esc(p[0]) + "</th><td>" + esc(p[1] == null || p[1] === "" ? "—" : p[1]) + "</td></tr>";
        }).join("") + "</table>";
    }

    // A list page: rows of what the backend holds for the page's parameters, 15 at a time; a tapped row
    // goes to open(row); an element with data-phone in a row calls that number instead.
    function list(route, query, row, open) {
        var rows = [], page = 0;
        function more() {
            page++;
            query.pageSize = 15;
            query.page = page;
            post(route, query, function (data) {
                rows = rows.concat(data.rows);
                app.innerHTML = rows.length ? "" : "<p class='empty'>暂无数据</p>";
                rows.forEach(function (r) {
                    var div = app.appendChild(document.createElement("div"));
                    div.className = "row";
                    div.innerHTML = row(r);
                    div.onclick = function (e) {
                        var phone = e.target.getAttribute("data-phone");
                        phone ? bridge("phoneContact", phone) : open(r);
                    };
                });
                if (rows.length < data.total) {
                    var button = app.appendChild(document.createElement("button"));
                    button.className = "more";
                    button.textContent = "加载更多";
                    button.onclick = more;
                }
            });
        }
        more();
    }

    function detail(route, query, render) {
        post(route, query, function (data) {
            app.innerHTML = render(data);
        });
    }

    function article(d) {
        return "<h1>" + esc(d.title) + "</h1><p class='meta'>" + esc(d.partName) + " " + esc(d.createDate) + "</p>"
            + "<div class='content'>" + esc(d.content || "暂无内容") + "</div>";
    }

    function titled(r) {
        return "<b>" + esc(r.title) + "</b><span class='meta'>" + esc(r.partName) + " " + esc(r.createDate)
            + (r.read ? "" : " <i class='dot'>未读</i>") + "</span>";
    }

    function sale(r) {
        return SALE[r.type] + " " + r.garden + " " + r.buildArea + "㎡ " + r.bedRoom + "房" + r.livingRoom + "厅" + r.bathRoom
            + "卫 " + r.price + (/_SALE$/.test(r.type) ? "万" : "元");
    }

    function person(p) {
        return "<span class='avatar'>" + esc(p.name.charAt(0)) + "</span><b>" + esc(p.name) + "</b> " + esc(p.positions)
            + "<span class='meta'>" + esc(p.orgName) + " " + esc(p.phone) + "</span>"
            + (p.phone ? "<a class='call' data-phone='" + esc(p.phone) + "'>拨打</a>" : "");
    }

    // The bridge's ProcessDetailBean: processingStatus "1" is a process waiting for this person.
    function processBean(r) {
        return JSON.stringify({id: r.id, processId: r.processId, processingStatus: r.pending ? "1" : "0", objId: r.objId,
            processType: r.processType, creator: r.creator, processman: r.processman});
    }

    // A process page: activeIndex 1 is 单据信息 (the form, its pictures and, when it waits for this
    // person, the decision that submitFunction() sends); 2 is 审批流程 (the steps, and for a referral
    // waiting for the one who made it, who it goes to next, which modifyFunction() sends).
    function processPage() {
        var record, query = {processViewId: P.processViewId, processId: P.processId, objId: P.objId};
        var canEdit = document.body.getAttribute("data-edit") === "1";
        function load() {
            post("pages/process", query, function (d) {
                record = d;
                P.activeIndex === "2" ? flow(d) : form(d);
            });
        }
        function form(d) {
            var html = "<h1>" + esc(d.title) + "</h1><p class='meta'>" + esc(d.typeName) + " · " + STATUS[d.processingStatus]
                + " · " + esc(d.createDate) + "</p>" + pairs([["单号", d.objId], ["申请人", d.creator.name], ["当前处理人", d.processman.name]]
                .concat((d.fields || []).map(function (f) {
                    return [f.label, f.value];
                })));
            if (d.pictures && d.pictures.length) {
                html += "<div class='pictures'>" + d.pictures.map(function (p) {
                    return "<img src='" + esc(server() + p.url.replace(/^\//, "")) + "'>";
                }).join("") + "</div>";
            }
            if (P.processingStatus === "1") {
                html += d.pending ? "<div class='decide'><label><input type='radio' name='result' value='APPROVED' checked>同意</label>"
                    + "<label><input type='radio' name='result' value='REJECT'>驳回</label>"
                    + "<textarea id='opinion' placeholder='审批意见'></textarea></div>" : "<p class='note'>此流程已处理</p>";
            }
            app.innerHTML = html;
            if (P.processingStatus === "1" && !d.pending) {
                bridge("popOpetate", "1");
            }
            [].forEach.call(app.querySelectorAll(".pictures img"), function (img) {
                img.onclick = function () {
                    bridge("attachmentInfo", JSON.stringify(d.pictures));
                };
            });
        }
        function flow(d) {
            var html = "<ul class='steps'>" + d.history.map(function (h) {
                return "<li><b>" + esc(h.person.name) + "</b> " + esc(h.action) + "<span class='meta'>" + esc(h.time) + "</span>"
                    + (h.opinion ? "<p>" + esc(h.opinion) + "</p>" : "") + "</li>";
            }).join("");
            if (d.processingStatus === "SUBMIT") {
                var at = d.steps.map(function (s) {
                    return s.id;
                }).indexOf(d.processman.id);
                d.steps.slice(Math.max(at, 0)).forEach(function (s, i) {
                    html += "<li class='todo'><b>" + esc(s.name) + "</b> " + (i ? "待审批" : "审批中") + "</li>";
                });
            }
            html += "</ul><p class='meta'>" + STATUS[d.processingStatus] + "</p>";
            app.innerHTML = html;
            if (canEdit && d.editable) {
                post("pages/persons", {pageSize: 100, page: 1}, function (data) {
                    var next = d.steps[1] ? d.steps[1].id : "";
                    app.insertAdjacentHTML("beforeend", "<label class='edit'>转介给 <select id='next'>" + data.rows.filter(function (p) {
                        return p.id !== d.creator.id;
                    }).map(function (p) {
                        return "<option value='" + esc(p.id) + "'" + (p.id === next ? " selected" : "") + ">" + esc(p.name + " " + p.orgName) + "</option>";
                    }).join("") + "</select></label>");
                });
            }
        }
        window.submitFunction = function () {
            var result = app.querySelector("input[name=result]:checked");
            if (!record || !result) {
                return bridge("successNotice", "1");
            }
            post("pages/approve", {processViewId: record.id, result: result.value, opinion: document.getElementById("opinion").value},
                function () {
                    bridge("successNotice", "1");
                    note("提交成功");
                    bridge("back");
                }, function (msg) {
                    bridge("successNotice", "1");
                    note(msg);
                });
        };
        window.modifyFunction = function () {
            var next = document.getElementById("next");
            if (next) {
                post("pages/modify", {processViewId: record.id, nextPersonId: next.value}, function (d) {
                    flow(d);
                    note("修改成功");
                });
            }
        };
        load();
    }

    // The mortgage calculator: equal monthly payments, or equal principal (the first month's payment and
    // the monthly decrease).
    function loan() {
        var form = document.forms[0];
        form.onsubmit = function (e) {
            e.preventDefault();
            var amount = form.amount.value * 10000, n = form.years.value * 12, r = form.rate.value / 100 / 12, out;
            if (!(amount > 0 && n > 0 && r > 0)) {
                return note("请填写贷款金额、年限和利率");
            }
            if (form.way.value === "interest") {
                var monthly = amount * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
                out = [["每月月供", monthly.toFixed(2) + " 元"], ["支付利息", (monthly * n - amount).toFixed(2) + " 元"],
                    ["还款总额", (monthly * n).toFixed(2) + " 元"]];
            } else {
                var interest = amount * r * (n + 1) / 2;
                out = [["首月月供", (amount / n + amount * r).toFixed(2) + " 元"], ["每月递减", (amount / n * r).toFixed(2) + " 元"],
                    ["支付利息", interest.toFixed(2) + " 元"], ["还款总额", (amount + interest).toFixed(2) + " 元"]];
            }
            document.getElementById("result").innerHTML = pairs(out);
        };
    }

    // The house info pages: one listing of the house part (id), a part of it each.
    function house(rows) {
        return function () {
            detail("pages/house", {id: P.id, cityCode: P.cityCode, areaCode: P.areaCode, stopFlag: P.stopFlag}, function (d) {
                return "<h1>" + esc(d.gardenName + " " + d.buildName + " " + d.roomNumber) + "</h1>"
                    + (d.stopFlag === "1" ? "<p class='note'>此房源已无效</p>" : "") + pairs(rows(d));
            });
        };
    }

    function name(p) {
        return p && p.name ? p.name + "（" + p.orgName + "）" : "";
    }

    var pages = {
        notices: function () {
            list("pages/notices", {part: P.part}, titled, function (r) {
                bridge("toDetailMsg", "announceId", String(r.id));
            });
        },
        notice: function () {
            detail("pages/notice", {announceId: P.announceId}, article);
        },
        rules: function () {
            list("pages/rules", {part: P.part}, titled, function (r) {
                bridge("toDetailMsg", "regulationId", String(r.id));
            });
        },
        rule: function () {
            detail("pages/rule", {regulationId: P.regulationId}, article);
        },
        goodNews: function () {
            list("pages/goodNews", {}, function (r) {
                return "<b>" + esc(plain(r.title)) + "</b><span class='meta'>" + esc(r.createDate) + "</span><p>" + esc(plain(r.content)) + "</p>";
            }, function (r) {
                bridge("toDetailMsg", "goodNewsId", String(r.id));
            });
        },
        goodNewsDetail: function () {
            detail("pages/goodNewsDetail", {goodNewsId: P.goodNewsId}, function (d) {
                return "<h1>🎉 " + esc(plain(d.title)) + "</h1><p class='meta'>" + esc(d.createDate) + "</p><div class='content'>"
                    + esc(plain(d.content)) + "</div>";
            });
        },
        sales: function () {
            list("pages/sales", {status: P.status}, function (r) {
                return "<b>" + esc(sale(r)) + "</b><span class='meta'>" + esc(r.createTime) + "</span>";
            }, function (r) {
                bridge("toDetailMsg", "perfectId", String(r.id));
            });
        },
        sale: function () {
            detail("pages/sale", {perfectId: P.perfectId}, function (d) {
                return "<h1>" + esc(d.garden) + "</h1>" + pairs([["类型", SALE[d.type]], ["面积", d.buildArea + "㎡"],
                    ["户型", d.bedRoom + "房" + d.livingRoom + "厅" + d.bathRoom + "卫"], ["价格", d.price + (/_SALE$/.test(d.type) ? "万" : "元/月")],
                    ["发布时间", d.createTime], ["说明", d.remark]]) + (d.person ? "<div class='row'>" + person(d.person) + "</div>" : "");
            });
            app.onclick = function (e) {
                var phone = e.target.getAttribute("data-phone");
                if (phone) {
                    bridge("phoneContact", phone);
                }
            };
        },
        persons: function () {
            list("pages/persons", {key: P.key, orgLongNumber: P.orgLongNumber, jobStatus: P.jobStatus}, person, function (r) {
                bridge("toPersonMsg", String(r.id));
            });
        },
        processes: function () {
            list("pages/processes", {status: P.status, keyword: P.keyword, paramaKey: P.paramaKey}, function (r) {
                return "<b>" + esc(r.title) + "</b> <i class='state " + r.processingStatus + "'>" + STATUS[r.processingStatus] + "</i>"
                    + "<span class='meta'>" + esc(r.typeName) + " · 当前：" + esc(r.processman.name) + " · " + esc(r.createDate) + "</span>";
            }, function (r) {
                bridge("toProcessDetailMsg", processBean(r));
            });
        },
        process: processPage,
        housing: house(function (d) {
            return [["区域", d.areaName], ["面积", d.buildArea + "㎡"], ["户型", d.bedRoom + "房" + d.livingRoom + "厅" + d.bathRoom + "卫"],
                ["楼层", d.floorNum + "/" + d.totalFloor], ["朝向", d.directionStr], ["装修", d.decorationStr], ["用途", d.propertyTypeDesc],
                ["类型", d.listingTypeStr], ["房源编号", d.number], ["经纪人", name(d.person)], ["录入日期", d.createDate]];
        }),
        propertyRight: house(function (d) {
            return [["产权人", d.owners.map(function (o) {
                return o.name;
            }).join("、")], ["产权", d.propertyStatus === "red" ? "已完善" : "未完善"],
                ["年限", d.label5year == 1 ? (d.labelOnly == 1 ? "满五唯一" : "满五") : d.label2year == 1 ? "满二" : ""]];
        }),
        entrust: house(function (d) {
            return [["委托", d.wtFlag == 1 ? "已委托" : "未委托"], ["受托人", name(d.person)], ["放盘日期", d.receiveDate]];
        }),
        key: house(function (d) {
            return d.isKeyNumber === "1" ? [["钥匙编号", d.keyNumber], ["收钥人", name(d.keyPerson)], ["收钥日期", d.keyDate]]
                : [["钥匙", "暂无钥匙"]];
        }),
        houseType: function () {
            detail("agent/detailHouseType", {id: P.Id || P.id}, function (d) {
                return "<h1>" + esc(d.houseTypeName) + "</h1>" + pairs([["户型", d.rooms + "室" + d.halls + "厅" + d.toilets + "卫"], ["建筑面积", d.buildArea + "㎡"], ["套内面积", d.roomArea + "㎡"],
                        ["朝向", d.towardName], ["类型", d.formatName], ["层高", d.hieght], ["总价", d.salePrice + "万"], ["单价", d.valPrice + "元/㎡"],
                        ["剩余", d.surplusNum + "套"]]);
            });
        },
        tools: function () {
            document.getElementById("loan").href = "loanCalculator.html" + location.search;
            document.getElementById("code").onclick = function () {
                bridge("inqueryCodeLink", "");
            };
        },
        loan: loan
    };
    pages[document.body.getAttribute("data-page")]();
})();
